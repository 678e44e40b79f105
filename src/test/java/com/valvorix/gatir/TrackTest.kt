/*
 * Drives the map screen of an accepted order over a live socket connection. acceptedOrder sends a
 * new order through WebSocketManager and waits for the server's reply, and each test then builds
 * MapActivity with that order as its "data" extra. The tracking test checks the markers, the
 * single route line and the driver's details, then moves the driver and finishes the order through
 * the server. It expects the call, checkout and survey screens to be started. The coupon test
 * submits an unknown code and then a known one in the coupon sheet and reads the answer each one
 * shows.
 */
package com.valvorix.gatir

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.valvorix.gatir.common.ws_mapper.WebSocketBaseMessage
import com.valvorix.gatir.common.ws_mapper.WebSocketEvent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.feature.checkout.CheckoutActivity
import com.valvorix.gatir.feature.map.MapActivity
import com.valvorix.gatir.feature.survey.SurveyActivity
import com.valvorix.gatir.services.socket.MyWebSocketListener
import com.valvorix.gatir.services.socket.WebSocketManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackTest : AppTest() {
    /**
     * The initialiser runs for each test instance, so every test starts with ACCESS_FINE_LOCATION
     * already granted to the Robolectric application, before any activity is built.
     */
    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** An order that a driver accepted over the socket. */
    private fun acceptedOrder(): DeliveryDetail {
        // Carries messages from the socket's thread to the test thread. The poll below waits at
        // most five seconds, and an empty queue then gives null, so the !! fails the test.
        val accepted = LinkedBlockingQueue<WebSocketBaseMessage>()
        // Assigning the listener replaces the one WebSocketManager held before, so every message
        // it is handed from now on lands in this queue.
        WebSocketManager.listener = object : MyWebSocketListener {
            override fun onOpen(webSocket: WebSocket, response: Response) {}
            override fun onMessage(webSocket: WebSocket, message: WebSocketBaseMessage) { accepted.add(message) }
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {}
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {}
        }
        // The order is serialised twice: its JSON becomes the content string of an outer message
        // whose event is NEW_ORDER's ordinal.
        WebSocketManager.sendMessage(Gson().toJson(WebSocketBaseMessage(WebSocketEvent.NEW_ORDER.ordinal, Gson().toJson(submitOrder()))))
        // The first message to arrive is read as the accepted order, whichever event it carries,
        // so Id and the driver's details come from the server's copy.
        return Gson().fromJson(accepted.poll(5, TimeUnit.SECONDS)!!.content, DeliveryDetail::class.java)
    }

    @Test
    fun trackingShowsTheDriverAndRouteAndFollowsTheDriverToTheEnd() {
        // Each test logs in with its own phone number; the server keys orders, wallets and coupon
        // uses by phone, so tests sharing it don't see each other's data.
        login("09120000111")
        connectSocket()
        val order = acceptedOrder()
        // setup() takes the activity through create, start and resume, with the accepted order
        // passed as the data extra.
        val activity = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java).putExtra("data", order)).setup().get()
        val overlays = activity.mMap.overlays
        // The route line is added after the screen is up, so the checks below wait for the first
        // Polyline.
        idleUntil { overlays.any { it is Polyline } }

        assertEquals(setOf("DriverPoint", "startServicePoint", "EndServicePoint"), overlays.filterIsInstance<Marker>().map { it.id }.toSet())
        assertEquals(1, overlays.count { it is Polyline })
        assertEquals("25,000 تومان", activity.binding.requestPriceTv.text)
        assertEquals("علی رضایی", activity.binding.vhiecleTypeName.text)
        assertEquals("هوندا قرمز", activity.binding.tvMoreInfo.text)

        // Moves this order's driver to 38.0755, 46.2944; the driver marker looked up next is
        // expected to follow.
        control("driver-location?lat=38.0755&lng=46.2944&order=${order.Id}")
        val driver = overlays.filterIsInstance<Marker>().first { it.id == "DriverPoint" }
        // Waiting on both conditions catches a route redraw that leaves an old line behind: once
        // the marker has moved, the count must be back to one.
        idleUntil { driver.position.latitude == 38.0755 && overlays.count { it is Polyline } == 1 }
        assertEquals(46.2944, driver.position.longitude, 0.0)
        assertEquals(1, overlays.count { it is Polyline })

        activity.binding.callToDriverBtn.performClick()
        // nextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the confirm button.
        assertEquals("tel:09141110001", shadowOf(activity).nextStartedActivity.dataString)
        activity.binding.confirmLocationBtn.performClick()
        assertEquals(CheckoutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        control("final-order?order=${order.Id}")
        // peek leaves the intent queued, so nextStartedActivity below still gets it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val survey = shadowOf(activity).nextStartedActivity
        assertEquals(SurveyActivity::class.java.name, survey.component!!.className)
        assertEquals(order.Id, survey.getParcelableExtra<DeliveryDetail>("data")!!.Id)
        // Once the order is final, the order preferences file must hold no keys.
        assertTrue(app.getSharedPreferences("ORDER_PREFERENCE", Context.MODE_PRIVATE).all.isEmpty())
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun aCouponShowsTheServersAnswerOrItsError() {
        login("09120000112")
        connectSocket()
        val activity = Robolectric.buildActivity(MapActivity::class.java, Intent(app, MapActivity::class.java).putExtra("data", acceptedOrder())).setup().get()
        // The unknown code goes first, so the same screen must reopen the sheet and take a second
        // code after an error.
        for ((code, answer) in listOf("NOPE" to "کد تخفیف معتبر نیست", "WELCOME" to "کد تخفیف خوش آمد اعمال شد")) {
            activity.binding.btnApplyCoupon.performClick()
            // The sheet's view exists only after its fragment transaction has run, so the lookup
            // waits for it.
            idleUntil { activity.supportFragmentManager.findFragmentByTag("ApplyCoupon")?.view != null }
            val sheet = activity.supportFragmentManager.findFragmentByTag("ApplyCoupon")!!.requireView()
            sheet.findViewById<EditText>(R.id.discount_editText).setText(code)
            val submit = sheet.findViewById<TextView>(R.id.submitDiscount_btn)
            submit.performClick()
            idleUntil { shows(sheet, answer) }
            // Repeating the condition as an assertion makes the test fail here if the answer never
            // showed.
            assertTrue(shows(sheet, answer))
        }
        // After a code is accepted, the sheet's submit button stays disabled.
        assertFalse(activity.supportFragmentManager.findFragmentByTag("ApplyCoupon")!!.requireView().findViewById<TextView>(R.id.submitDiscount_btn).isEnabled)
    }
}
