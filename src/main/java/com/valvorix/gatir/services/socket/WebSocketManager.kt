/*
 * Shared holder for the live socket and its listener. Sends and closes are silently skipped while
 * no socket is set.
 */
package com.valvorix.gatir.services.socket

import okhttp3.WebSocket

object WebSocketManager {

    var listener: MyWebSocketListener? = null
    var webSocket: WebSocket? = null

    fun sendMessage(message: String) {
        webSocket?.send(message)
    }

    fun closeConnection() {
        webSocket?.close(1000, "Closing connection")
    }
}
