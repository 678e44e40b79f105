/*
 * Calls ApiServices for wallet credit, charging and checkout, returning each Single unchanged.
 * Only charging builds a request body.
 */
package com.valvorix.gatir.data.repo.source

import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.WalletCredit
import com.valvorix.gatir.services.http.ApiServices
import com.google.gson.JsonObject
import io.reactivex.Single

class WalletRemoteDataSource(val apiServices: ApiServices): WalletDataSource {

    override fun getWalletCredit(): Single<WalletCredit> {
        return apiServices.getWalletCredit()
    }

    override fun chargeWallet(amount: Int): Single<ChargeWalletResponse> {
        // The amount is sent as a JSON number under the Amount key, so 5000 becomes
        // {"Amount":5000}. Zero or negative values are not checked here.
        val json = JsonObject()
        json.addProperty("Amount", amount)
        return apiServices.chargeWallet(json)
    }

    override fun checkout(transactionId: Int): Single<Checkout> {
        return apiServices.checkoutWallet(transactionId)
    }
}
