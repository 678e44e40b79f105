package com.valvorix.gatir.data

/**
 * A reply that only carries the server's text, such as a coupon result or an uploaded image's URL.
 */
data class MessageResponse(val message: String)
