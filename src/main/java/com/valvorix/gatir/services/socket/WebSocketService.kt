/*
 * Android service that owns the delivery websocket for its lifetime, opening it when created and
 * closing it when destroyed.
 */
package com.valvorix.gatir.services.socket

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.valvorix.gatir.services.http.localServer

class WebSocketService : Service() {

    private lateinit var webSocketClient: WebSocketClient


    override fun onCreate() {
        super.onCreate()
        // With a local server set, replaceFirst turns http into ws, or https into wss, then ws/
        // and DeliveryWebSocket are appended.
        webSocketClient = WebSocketClient("${localServer?.replaceFirst("http", "ws")?.plus("ws/") ?: WS_BASE_URL}DeliveryWebSocket")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks Android to recreate the service after the system kills it.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        webSocketClient.close()
        super.onDestroy()
    }

}
