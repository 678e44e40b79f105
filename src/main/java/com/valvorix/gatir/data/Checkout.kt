/*
 * Carries a checkout result: the price as an Int, a payment status and a success flag.
 */
package com.valvorix.gatir.data

data class Checkout(
    val payable_price: Int,
    val payment_status: String,
    val purchase_success: Boolean
)
