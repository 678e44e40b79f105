/*
 * Places four orders for one user, moves three of them on through the server, then opens the
 * orders tab and checks the list and its three status toggles. Two orders get a NEW_ORDER message
 * and one a CANCEL_ORDER message, and the first of the accepted two is then finished through a
 * control call. Each toggle therefore leaves exactly one row, while the fourth order stays as
 * submitted.
 */
package com.valvorix.gatir

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest : AppTest() {

    @Test
    fun ordersListsTheUsersOrdersAndItsTogglesFilterThem() {
        login("09120000051")
        val done = submitOrder()
        val inFlow = submitOrder()
        val cancelled = submitOrder()
        submitOrder()
        // the user's own socket moves two orders on, as the awaiting screen does
        val socket = OkHttpClient().newWebSocket(Request.Builder().url("${server.base}ws/DeliveryWebSocket")
            .header("Authorization", "Bearer ${TokenContainer.token}").build(), object : WebSocketListener() {})
        for ((event, order) in listOf(WebSocketEvent.NEW_ORDER to done, WebSocketEvent.NEW_ORDER to inFlow, WebSocketEvent.CANCEL_ORDER to cancelled))
            // Each message wraps the event's ordinal and the order itself as a nested JSON string,
            // so reordering the WebSocketEvent constants would change the number the server
            // receives.
            socket.send(Gson().toJson(WebSocketBaseMessage(event.ordinal, Gson().toJson(order))))
        // The socket sends asynchronously and nothing acknowledges the messages, so the test
        // sleeps to give the server time to apply them before the control call and the list load.
        Thread.sleep(1500)
        control("final-order?order=${done.Id}")

        val activity = mainTab(R.id.ordersFragment)
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_orders)?.adapter?.itemCount == 4 }
        val list = activity.findViewById<RecyclerView>(R.id.rv_orders)
        assertEquals(4, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The amount is shown with a thousands separator followed by the currency word.
        assertEquals("25,000 تومان", row.findViewById<TextView>(R.id.orderSum_tv).text)

        for ((button, status) in listOf(R.id.completed_orders to R.string.Done, R.id.inFlow_orders to R.string.Doing, R.id.canceled_orders to R.string.Rejected)) {
            activity.findViewById<android.view.View>(button).performClick()
            idleUntil { true }
            assertEquals(1, list.adapter!!.itemCount)
            val shown = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.order_status_tv)
            assertEquals(activity.getString(status), shown.text)
        }
        socket.cancel()
    }
}
