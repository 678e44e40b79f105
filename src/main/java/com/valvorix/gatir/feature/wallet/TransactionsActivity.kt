/*
 * Lists the wallet's transactions. A WalletViewModel, built with a null parameter like the one in
 * CheckoutActivity, loads the wallet. Each time its walletCredit emits, the list gets a new
 * adapter over that wallet's WalletTransactions. The refresh comes last in onCreate so the
 * observer is already in place when the load returns.
 */
package com.valvorix.gatir.feature.wallet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvorix.gatir.adapter.wallet.WalletTransactionAdapter
import com.valvorix.gatir.common.AppBaseActivity
import com.valvorix.gatir.databinding.ActivityTransactionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Every transaction of the user's wallet, newest as the server orders them.
 */
class TransactionsActivity : AppBaseActivity() {
    private lateinit var binding: ActivityTransactionsBinding
    private val walletViewModel: WalletViewModel by viewModel { parametersOf(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarView.setOnBackButtonClickListener { finish() }

        binding.rvTransactions.layoutManager = LinearLayoutManager(this)
        // Each emission swaps in a whole new adapter rather than updating the old one, so the list
        // always shows only the latest load.
        walletViewModel.walletCredit.observe(this) {
            binding.rvTransactions.adapter = WalletTransactionAdapter(it.WalletTransactions)
        }
        walletViewModel.refresh()
    }
}
