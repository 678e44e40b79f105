/*
 * Contract for wallet operations: reading the current credit, charging the wallet by an integer
 * Amount, and checking out by transaction id. Each result is emitted once through a Single.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.WalletCredit
import io.reactivex.Single

interface WalletRepository {
    fun getWalletCredit() : Single<WalletCredit>
    fun chargeWallet(Amount:Int) : Single<ChargeWalletResponse>
    fun checkout(transactionId:Int) : Single<Checkout>
}
