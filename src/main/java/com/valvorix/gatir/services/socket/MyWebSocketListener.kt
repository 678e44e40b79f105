/*
 * Callback contract that the socket client reaches through WebSocketManager. onMessage receives
 * the text already parsed by WebSocketBaseMessageMapper, not the raw string.
 */
package com.valvorix.gatir.services.socket

import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import okhttp3.Response
import okhttp3.WebSocket

interface MyWebSocketListener {

    fun onOpen(webSocket: WebSocket, response: Response)

    fun onMessage(webSocket: WebSocket, message: WebSocketBaseMessage)

    fun onClosed(webSocket: WebSocket, code: Int, reason: String)

    fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?)

}
