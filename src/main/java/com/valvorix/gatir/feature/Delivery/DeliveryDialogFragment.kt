/*
 * Shows a bottom sheet that collects the details of one delivery stop and appends that stop to the
 * list of stops passed in as arguments. An empty or missing list means the first stop. In that
 * case the sender name and phone are prefilled from the account's user info; otherwise recipient
 * fields and a contact picker are shown. The picker runs in order: checkPermission, then the
 * permission result, then openContacts, then onActivityResult, which fills the recipient phone. On
 * submit, the extended list is posted to DeliveryViewModel and passed to the host activity, which
 * onAttach takes as the DialogResultListener.
 */
package com.valvorix.gatir.feature.Delivery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.databinding.FragmentDeliveryDialogBinding
import com.valvorix.gatir.feature.account.AccountViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import timber.log.Timber

class DeliveryDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentDeliveryDialogBinding? = null
    /**
     * Assigned in onAttach only when the host activity implements DialogResultListener.
     */
    lateinit var listener: DialogResultListener
    private val deliveryViewModel: DeliveryViewModel by inject()
    private val accountViewModel : AccountViewModel by inject()
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null.
     */
    private val binding get() = _binding!!
    /**
     * Serves as the request code for both the permission request and the contact-pick activity, so
     * both result callbacks check the same value.
     */
    private val REQUEST_CONTACTS_PERMISSION = 1
    /**
     * Whether this is null or empty selects sender mode or recipient mode, both in onViewCreated
     * and in the submit handler.
     */
    var directionInfo :ArrayList<OrderDirection>? = arrayListOf()
    var selectedAddress:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
             // Null when the key is absent; isNullOrEmpty then treats it as the first stop, and
             // the later add is skipped through the safe call.
             directionInfo = it.getParcelableArrayList<OrderDirection>("data")
            selectedAddress = it.getString("selectedAddress").toString()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the picker at once if READ_CONTACTS is already granted; otherwise it waits for
     * onRequestPermissionsResult.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Requested through the fragment so that the result reaches onRequestPermissionsResult below
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                REQUEST_CONTACTS_PERMISSION
            )
        } else {

            openContacts()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CONTACTS_PERMISSION) {
            // An empty grantResults array means the request was interrupted; a denial leaves the
            // phone field unchanged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContacts()
            }
        }
    }

    /**
     * Picks from phone rows, so the returned URI points at a single phone entry that carries the
     * NUMBER column.
     */
    private fun openContacts() {
        val contactsIntent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        startActivityForResult(contactsIntent, REQUEST_CONTACTS_PERMISSION)
    }
    /**
     * getColumnIndex can return -1, which lint flags under the "Range" check.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CONTACTS_PERMISSION && resultCode == Activity.RESULT_OK && data != null) {
            val contactUri: Uri? = data.data
            val cursor = requireActivity().contentResolver.query(contactUri!!, null, null, null, null)
            cursor?.let {
                // Reads only the first row; the cursor is closed whether or not a row was found.
                if (it.moveToFirst()) {
                    val numberIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val number = it.getString(numberIndex)
                    binding.deliverPhoneTv.setText(number)
                }
                it.close()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.selectedAddressTv.setText(selectedAddress)

        if (directionInfo.isNullOrEmpty()){
            // The observer is tied to the view lifecycle and refills the name as "FirstName
            // LastName" and the phone each time userInfo emits.
            accountViewModel.refreshUserInfo()
            binding.fullnameLayout.visibility = View.VISIBLE
            binding.senderPhoneLayout.visibility = View.VISIBLE
            val userInfo = accountViewModel.userInfo
            userInfo.observe(viewLifecycleOwner) {
                binding.fullnameEt.setText("${it.FirstName} ${it.LastName}")
                binding.senderPhoneTv.setText(it.PhoneNumber)
            }
        }
        else{
            binding.deliverFullNameLayout.visibility = View.VISIBLE
            binding.deliverPhoneLayout.visibility = View.VISIBLE
            binding.selectContactBtn.visibility = View.VISIBLE
        }
        binding.selectContactBtn.setOnClickListener{ checkPermission()}

        // Only the name field for the current mode is required. On failure, false is reported to
        // the listener and the sheet stays open.
        binding.submitDeliveryBtn.setOnClickListener{
            if(directionInfo.isNullOrEmpty()){
                if (binding.fullnameEt.text.isNullOrEmpty()){
                    binding.fullnameLayout.error = "نام فرستنده را وارد نمایید"
                    listener.onDialogSubmit(false)
                    return@setOnClickListener
                }
            }
            else{
                if (binding.deliverFullNameTv.text.isNullOrEmpty()){
                    binding.deliverFullNameLayout.error = "نام گیرنده را وارد نمایید"
                    listener.onDialogSubmit(false)
                    return@setOnClickListener
                }
            }
            // Every field is read whatever the mode, so a field hidden in this mode contributes
            // whatever text it holds; the address text goes into Description.
            directionInfo?.add(
                OrderDirection(SenderFullName = binding.fullnameEt.text.toString(),
                    DeliverFulltName =  binding.deliverFullNameTv.text.toString(),
                    Plaque =  binding.plaqueEt.text.toString(),
                    Description =  binding.userAddressEt.text.toString(),
                    Department = binding.departmantEt.text.toString()
                )
            )

            // postValue delivers the list to observers later, on the main thread.
            deliveryViewModel.deliveryInfo.postValue(directionInfo)
            listener.onDialogSubmit(true, directionInfo as List<OrderDirection>)
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface DialogResultListener {

        /**
         * Calls that only report a failed check use the default empty list.
         */
        fun onDialogSubmit(isSubmit:Boolean , directions: List<OrderDirection> = emptyList() )
    }

    companion object {
        /**
         * The keys "data" and "selectedAddress" must match those read in onCreate. Passing values
         * through arguments keeps them available when the fragment is recreated.
         */
        fun newInstance(
            argDirections: ArrayList<OrderDirection>,selectedAddress : String ) =
            DeliveryDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", argDirections)
                    putString("selectedAddress",selectedAddress)
                }
            }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the error is only logged and listener stays unassigned.
            listener = activity as DialogResultListener
        } catch (e: ClassCastException) {
            Timber.e(e.message)
        }
    }
}
