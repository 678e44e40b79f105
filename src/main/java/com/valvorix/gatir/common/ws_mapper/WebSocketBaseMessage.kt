package com.valvorix.gatir.common.ws_mapper

/**
 * One socket message: the ordinal of a WebSocketEvent and its payload, itself a JSON text.
 */
data class WebSocketBaseMessage(val event: Int, val content: String?)
