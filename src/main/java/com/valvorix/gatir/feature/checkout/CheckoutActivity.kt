package com.valvorix.gatir.feature.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valvorix.gatir.R
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.EXTRA_KEY_DATA
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.common.formatPrice
import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.databinding.ActivityCheckoutBinding
import com.valvorix.gatir.feature.wallet.WalletViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Pays for an order: in cash to the driver, through the gateway, or from the wallet's credit with
 * the gateway paying what the credit does not cover. A gateway payment is checked on return.
 */
class CheckoutActivity : AppBaseActivity() {
    private lateinit var binding: ActivityCheckoutBinding
    private val walletViewModel: WalletViewModel by viewModel { parametersOf(null) }
    private var price = 0
    private var credit = 0
    private var transactionId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appToolbar.setOnBackButtonClickListener { finish() }

        price = intent.extras?.getParcelable<DeliveryDetail>(EXTRA_KEY_DATA)?.Amount ?: 0
        binding.currentOrderPrice.text = formatPrice(price)
        walletViewModel.walletCredit.observe(this) {
            credit = it.Credit
            binding.currentBullunce.text = formatPrice(credit)
            showPayable()
        }
        binding.PaymentRadioGroup.setOnCheckedChangeListener { _, _ -> showPayable() }
        binding.payOrderBtn.setOnClickListener { pay() }
        showPayable()
        walletViewModel.refresh()
    }

    /**
     * Cash is paid to the driver, so nothing is payable here; the wallet's credit lowers the
     * amount down to zero at most.
     */
    private fun payable(): Int = when (binding.PaymentRadioGroup.checkedRadioButtonId) {
        R.id.payFromCash -> 0
        R.id.payFromWallet -> maxOf(price - credit, 0)
        else -> price
    }

    private fun showPayable() {
        binding.payableCharge.text = formatPrice(payable())
    }

    private fun pay() {
        if (binding.PaymentRadioGroup.checkedRadioButtonId == R.id.payFromCash) {
            binding.textOrderPaymentInfo.text = "مبلغ سفارش را نقدی به راننده پرداخت کنید"
            return
        }
        if (payable() == 0) {
            binding.textOrderPaymentInfo.text = "اعتبار کیف پول مبلغ سفارش را پوشش می‌دهد"
            return
        }
        walletViewModel.chargeWallet(payable()).asyncNetworkRequest()
            .subscribe(object : BaseSingleObserver<ChargeWalletResponse>(walletViewModel.compositeDisposable) {
                override fun onSuccess(t: ChargeWalletResponse) {
                    transactionId = t.transactionId
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(t.transactionGateway)))
                }
            })
    }

    /**
     * Back from the gateway, the transaction is checked and its state shown as the server gives it.
     */
    override fun onRestart() {
        super.onRestart()
        val id = transactionId ?: return
        get<WalletViewModel> { parametersOf(id) }.Walletcheckout.observe(this) {
            binding.textOrderPaymentInfo.text = it.payment_status
            binding.payOrderBtn.isEnabled = !it.purchase_success
        }
    }
}
