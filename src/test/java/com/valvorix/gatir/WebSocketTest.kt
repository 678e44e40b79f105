/*
 * Runs WebSocketService against the server and watches its socket through a listener on
 * WebSocketManager, which drops open, closed, failure and each message into one queue. next reads
 * that queue against a deadline and skips what doesn't match. The test checks that a destroyed
 * service does not reconnect. It then leaves a second service running, orders over it, restarts
 * the server, and expects a failure, a new open and a working order.
 */
package com.valvorix.gatir

import com.google.gson.Gson
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.services.socket.MyWebSocketListener
import com.valvorix.gatir.services.socket.WebSocketManager
import com.valvorix.gatir.services.socket.WebSocketService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebSocketTest : AppTest() {
    /** The next event that matches, skipping those of the earlier tests' clients that still run. */
    private fun LinkedBlockingQueue<Any>.next(waitMs: Long = 15000, matches: (Any) -> Boolean): Any? {
        val end = System.currentTimeMillis() + waitMs
        // Polls with the time left and drops events that don't match. With waitMs 15000, an
        // unmatched event at 4 s leaves an 11 s wait; null comes back once the deadline passes.
        while (System.currentTimeMillis() < end) poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)?.let { if (matches(it)) return it }
        return null
    }

    private fun newOrderAnswer(events: LinkedBlockingQueue<Any>): WebSocketBaseMessage {
        val order = DeliveryDetail(OrderDirections = mutableListOf(OrderDirection(38.07, 46.29, 38.08, 46.30, "a", "b", "1", "2", "c")))
        // The order has no Id, so the server stores it as a new order for this phone.
        WebSocketManager.sendMessage(Gson().toJson(WebSocketBaseMessage(WebSocketEvent.NEW_ORDER.ordinal, Gson().toJson(order))))
        // A timeout gives null, and the cast then throws.
        return events.next { it is WebSocketBaseMessage } as WebSocketBaseMessage
    }

    @Test
    fun serviceConnectsWithStoredTokenMapsMessagesAndReconnects() {
        login("09120000016")
        val events = LinkedBlockingQueue<Any>()
        WebSocketManager.listener = object : MyWebSocketListener {
            override fun onOpen(webSocket: WebSocket, response: Response) { events.add("open") }
            override fun onMessage(webSocket: WebSocket, message: WebSocketBaseMessage) { events.add(message) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { events.add("closed") }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { events.add("failure") }
        }
        // a destroyed service closes its socket for good: no reconnect follows, five seconds on
        val closing = Robolectric.buildService(WebSocketService::class.java).create()
        assertEquals("open", events.next { it == "open" })
        closing.destroy()
        assertNull(events.next(6500) { it == "open" })

        // left running: its client would reconnect after a close, into the tests that follow
        Robolectric.buildService(WebSocketService::class.java).create()
        assertEquals("open", events.next { it == "open" })
        assertEquals(WebSocketEvent.ORDER_ACCEPT.ordinal, newOrderAnswer(events).event)

        // The server drops every connection and listens again on the same port with its state
        // kept, so the stored token still works when the client reconnects.
        control("restart")
        assertEquals("failure", events.next { it == "failure" })
        assertEquals("open", events.next { it == "open" })
        assertTrue(Gson().fromJson(newOrderAnswer(events).content, DeliveryDetail::class.java).DeliveryAgent!!.FullName!!.isNotEmpty())
    }
}
