/*
 * Keeps a websocket to the given URL open, and reconnects five seconds after each close or failure
 * until close() is called. The constructor connects at once. Each callback stores the socket it
 * came from in WebSocketManager and forwards the event to that manager's listener, so senders
 * elsewhere use the socket that reported most recently.
 */
package com.valvorix.gatir.services.socket

import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessageMapper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketClient(
        val url: String
) {

    /**
     * Zero read, connect and close timeouts mean OkHttp never times out on them. The 10 second
     * ping keeps the link alive and fails it when pongs stop arriving.
     */
    val client = OkHttpClient.Builder()
            .pingInterval(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .webSocketCloseTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    /**
     * Set by startWebSocket from init and replaced on each reconnect, so close() acts on the most
     * recent socket.
     */
    lateinit var webSocket: WebSocket
    /**
     * Volatile because the reconnect thread reads it after close() sets it on another thread.
     */
    @Volatile private var closed = false
    
    init {
        startWebSocket()
    }

    // Reopens the socket after a 5 second pause on a background thread
    private fun tryReconnect() {
        // The sleep runs on a new thread so OkHttp's callback thread is not blocked; every close
        // or failure schedules another attempt, with no retry limit, until close() is called.
        Thread{
            try {
                TimeUnit.SECONDS.sleep(5)
                if (!closed) startWebSocket()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun startWebSocket() {

        // The token is read at each connect, so a reconnect sends whatever token is current at
        // that moment.
        val request = Request.Builder().url(url)
                .header("Authorization", "Bearer ${TokenContainer.token}")
                .build()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                WebSocketManager.webSocket = webSocket
                WebSocketManager.listener?.onOpen(webSocket, response)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                WebSocketManager.webSocket = webSocket
                // Mapping runs on OkHttp's callback thread before the listener sees the message.
                WebSocketManager.listener?.onMessage(webSocket, WebSocketBaseMessageMapper.map(text))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                WebSocketManager.webSocket = webSocket
                WebSocketManager.listener?.onClosed(webSocket, code, reason)
                // A call to close() also ends up here, but the closed flag stops that reconnect
                // from opening a new socket.
                tryReconnect()

            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                WebSocketManager.webSocket = webSocket
                WebSocketManager.listener?.onFailure(webSocket, t, response)
                tryReconnect()
            }
        }

        webSocket = client.newWebSocket(request, listener)
    }

    fun close() {
        closed = true
        // Code 1000 is the websocket normal-closure status.
        webSocket.close(1000, null)
    }

}
