/*
 * Declares wallet operations: reading credit, charging by an integer amount, and checking out a
 * transaction by its integer id.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.WalletCredit
import io.reactivex.Single

interface WalletDataSource {

    fun getWalletCredit(): Single<WalletCredit>

    fun chargeWallet(amount: Int): Single<ChargeWalletResponse>

    fun checkout(transactionId: Int): Single<Checkout>

}
