/*
 * Shows the user's wallet credit and lets them charge it through a payment gateway. The view
 * model's walletCredit LiveData fills the credit text and the cached balance, and refresh runs on
 * every onStart, so coming back from the gateway fetches the credit again. Picking a preset amount
 * in the three-column grid calls back onSelectAmount, which fills the amount field, enables the
 * pay button and previews the totals. The pay button parses the field, requests a charge and opens
 * the returned gateway URL.
 */
package com.valvorix.gatir.feature.wallet

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.valvorix.gatir.adapter.wallet.ChargeAmountAdapter
import com.valvorix.gatir.common.AppBaseFragment
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.common.formatPrice
import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.databinding.FragmentWalletBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WalletFragment : AppBaseFragment(), ChargeAmountAdapter.AmountListener {


    private var _binding: FragmentWalletBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!
    private var amountAdapter: ChargeAmountAdapter? = null
    /**
     * Kept as a plain Int so onSelectAmount can add to it without parsing the formatted text. It
     * stays 0 until the first credit arrives, so a preview made before then shows only the chosen
     * amount.
     */
    private var totalBullunce = 0 // save the fetched wallet value for updating . . .


    companion object {
        @JvmStatic
        fun newInstance() = WalletFragment().apply {
            arguments = Bundle()
        }
    }


    /**
     * Created lazily by Koin and tied to this fragment; the charge observer below registers with
     * its compositeDisposable.
     */
    val walletViewModel: WalletViewModel by viewModel { parametersOf(null) }


    override fun onStart() {
        super.onStart()
        walletViewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Observed with viewLifecycleOwner so updates stop when the view is destroyed, matching
        // the binding's lifetime.
        walletViewModel.walletCredit.observe(viewLifecycleOwner) {

            binding.creditTv.text = it.Credit.formatPrice()
            totalBullunce = it.Credit

        }


        amountAdapter = ChargeAmountAdapter()
        binding.chargeAmounts.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)

        binding.chargeAmounts.adapter = amountAdapter
        // Set after the adapter is attached; each selection calls onSelectAmount below.
        amountAdapter?.listener = this



        //disable payBtn until a amount is choosen
        binding.payBtn.isEnabled = false


        binding.toolbar.setNavigationOnClickListener {
            startActivity(Intent(requireActivity(), TransactionsActivity::class.java))
        }

        //pay button fun
        binding.payBtn.setOnClickListener {

            // An empty field, or an amount too large for an Int, shows the error and sends no request.
            if (binding.amountForChargeEt.text.toString().toIntOrNull() == null) {
                binding.amountForChargeLayout.error =
                    "لطفا مبلغ را وارد نمایید یا یکی از مبالغ بالا را انتخاب کنید"
                return@setOnClickListener
            }

            // The text is parsed a second time here; the check above ensures toInt succeeds.
            walletViewModel.chargeWallet(binding.amountForChargeEt.text.toString().toInt())
                .asyncNetworkRequest()
                .doFinally {
                }
                .subscribe(
                    object : BaseSingleObserver<ChargeWalletResponse>(walletViewModel.compositeDisposable) {

                        // Opens the gateway with ACTION_VIEW, so whichever app handles the URL
                        // takes over; when the user returns, onStart refreshes the credit.
                        override fun onSuccess(response: ChargeWalletResponse) {

                            showSnackBar("درحال هدایت به درگاه پرداخت میباشد . . .")
                            val url = response.transactionGateway
                            val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(urlIntent)

                        }

                    }

                )

        }


    }

    /**
     * With a balance of 50000 and a selected 20000, the field becomes "20000", both amount labels
     * show 20000 formatted and the total after charge shows 70000 formatted.
     */
    override fun onSelectAmount(amount: Int) {
        binding.amountForChargeEt.setText(amount.toString())
        binding.payBtn.isEnabled = true
        binding.payableCharge.text = amount.formatPrice()
        binding.increasedAmountTv.text = amount.formatPrice()
        binding.totalAmountAfterCharge.text = (totalBullunce + amount).formatPrice()
    }


}
