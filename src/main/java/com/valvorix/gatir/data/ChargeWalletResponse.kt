/*
 * Carries a wallet-charge result: a message, a transaction id and a gateway string.
 */
package com.valvorix.gatir.data

data class ChargeWalletResponse(
    val message: String,
    val transactionId: Int,
    val transactionGateway: String
)
