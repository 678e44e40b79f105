package com.valvorix.gatir

import com.valvorix.gatir.data.repo.WalletRepository
import com.valvorix.gatir.feature.wallet.WalletViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletViewModelDefinition : Function2<Scope, ParametersHolder, WalletViewModel> {
    /**
     * Callers pass the transaction id, an Int or null, at parameter index 0.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): WalletViewModel {
        // First injected parameter is the transaction id
        val transactionId = params.elementAt<Int?>(0, Int::class)
        return WalletViewModel(transactionId, scope.get<WalletRepository>())
    }
}
