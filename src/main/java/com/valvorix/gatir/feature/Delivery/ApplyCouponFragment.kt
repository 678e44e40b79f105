/*
 * Bottom sheet where the user enters a discount code and submits it through DiscountViewModel.
 * onCreateView inflates the binding, onViewCreated wires the submit button to send the code as
 * JSON, and onDestroyView drops the binding. On success the server message replaces the button
 * text and the button is disabled; on failure the error is mapped and shown in a snackbar.
 * newInstance stores the order as a parcelable argument under ARG_ORDER.
 */
package com.valvorix.gatir.feature.Delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valvorix.gatir.common.AppBaseBottomDialogSheetFragment
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.ApplicationBaseExceptionMapper
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.MessageResponse
import com.valvorix.gatir.databinding.FragmentApplyCouponListDialogBinding
import com.valvorix.gatir.feature.discount.DiscountViewModel
import com.google.gson.JsonObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyCouponFragment : AppBaseBottomDialogSheetFragment() {

    private var _binding: FragmentApplyCouponListDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Koin creates the view model lazily, scoped to this fragment.
     */
    private val discountViewModel: DiscountViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplyCouponListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.submitDiscountBtn.setOnClickListener {
            discountViewModel.applyDiscountCoupon(
                JsonObject().apply {
                    addProperty("DiscountCode", binding.discountEditText.text.toString())
                }).asyncNetworkRequest().subscribe(
                object : BaseSingleObserver<MessageResponse>(discountViewModel.compositeDisposable) {
                    override fun onSuccess(t: MessageResponse) {
                        binding.submitDiscountBtn.text = t.message
                        // Disabling the button stops the same sheet from submitting a code again.
                        binding.submitDiscountBtn.isEnabled = false
                    }
                    override fun onError(e: Throwable) {
                        val errorRespond = ApplicationBaseExceptionMapper.map(e)
                        // If serverMessage is null, toString turns it into the text "null".
                        showSnackBar(errorRespond.serverMessage.toString())
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold views that are already destroyed.
        _binding = null
    }

    companion object {
        fun newInstance(order: DeliveryDetail): ApplyCouponFragment {
            return ApplyCouponFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ORDER, order)
                }
            }
        }
    }
}
