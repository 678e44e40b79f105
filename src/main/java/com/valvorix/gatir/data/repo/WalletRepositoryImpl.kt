/*
 * Implements WalletRepository by handing each call to WalletRemoteDataSource and returning its
 * Single as is. No amount validation or result mapping happens here.
 */
package com.valvorix.gatir.data.repo

import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.WalletCredit
import com.valvorix.gatir.data.repo.source.WalletRemoteDataSource
import io.reactivex.Single

class WalletRepositoryImpl(val walletRemoteDataSource: WalletRemoteDataSource): WalletRepository {
    override fun getWalletCredit(): Single<WalletCredit> {
       return walletRemoteDataSource.getWalletCredit()
    }

    /**
     * Amount is passed on unchecked, so zero or negative values reach the remote source as given.
     */
    override fun chargeWallet(Amount:Int): Single<ChargeWalletResponse> {
        return walletRemoteDataSource.chargeWallet(Amount)
    }

    override fun checkout(transactionId: Int): Single<Checkout> {
        return walletRemoteDataSource.checkout(transactionId)
    }
}
