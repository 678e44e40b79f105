package com.valvorix.gatir.common.ws_mapper

import com.google.gson.Gson

/**
 * Turns a socket's text frame into a WebSocketBaseMessage.
 */
object WebSocketBaseMessageMapper {
    private val gson = Gson()

    fun map(text: String): WebSocketBaseMessage = gson.fromJson(text, WebSocketBaseMessage::class.java)
}
