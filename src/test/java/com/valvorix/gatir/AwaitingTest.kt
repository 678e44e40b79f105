/*
 * Tests the screen that waits for a driver. It is opened with an order in the data extra after a
 * login and a connected socket, and the stub server plays the driver. The tests check the hand-off
 * to MapActivity, with a notification and the order saved in preferences. They also check that a
 * recreated or closed screen neither duplicates the order nor reacts later, and that discarding
 * cancels it.
 */
package com.valvorix.gatir

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.feature.Delivery.AwaitingDeliveryActivity
import com.valvorix.gatir.feature.map.MapActivity
import com.valvorix.gatir.services.http.ApiServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwaitingTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private fun awaiting(order: DeliveryDetail) = Robolectric.buildActivity(AwaitingDeliveryActivity::class.java,
        Intent(app, AwaitingDeliveryActivity::class.java).putExtra("data", order)).setup().get()
    /**
     * The current order is kept as JSON under ORDER_PREFERENCE_DATA, and null means none is
     * stored.
     */
    private fun stored() = app.getSharedPreferences("ORDER_PREFERENCE", Context.MODE_PRIVATE).getString("ORDER_PREFERENCE_DATA", null)

    @Test
    fun theOrderIsSentAndADriversAcceptanceOpensTracking() {
        login("09120000101")
        connectSocket()
        val activity = awaiting(submitOrder())
        // The driver's acceptance comes over the socket, so the test waits for the next started
        // activity.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val tracking = shadowOf(activity).nextStartedActivity
        assertEquals(MapActivity::class.java.name, tracking.component!!.className)
        assertEquals("علی رضایی", tracking.getParcelableExtra<DeliveryDetail>("data")!!.DeliveryAgent!!.FullName)
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        // The saved order's Id matches the tracked one, so the accepted order is the one that was
        // stored.
        assertEquals(tracking.getParcelableExtra<DeliveryDetail>("data")!!.Id, com.google.gson.Gson().fromJson(stored(), DeliveryDetail::class.java).Id)
    }

    @Test
    fun aRecreatedScreenSendsTheOrderOnceAndAClosedOneNoLongerListens() {
        login("09120000103")
        connectSocket()
        // an order that the socket's NEW_ORDER creates on the server, one per message
        val order = DeliveryDetail(Amount = 25000, OrderDirections = submitOrder().OrderDirections)
        val api = GlobalContext.get().get<ApiServices>()
        val before = api.getOrders().blockingGet().size
        val screen = Robolectric.buildActivity(AwaitingDeliveryActivity::class.java,
            Intent(app, AwaitingDeliveryActivity::class.java).putExtra("data", order)).setup()
        screen.recreate()
        // closed before a driver accepts, a second after the order went out
        screen.pause().stop().destroy()
        // The pause gives a repeated send or a late acceptance time to happen. One more order, no
        // started activity and no notification then mean that recreation did not resend and the
        // destroyed screen ignored the socket.
        Thread.sleep(2500)
        idleUntil { true }

        assertEquals(before + 1, api.getOrders().blockingGet().size)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun discardCancelsTheOrderAndTheOrdersButtonOpensMain() {
        login("09120000102")
        connectSocket()
        val order = submitOrder()
        val activity = awaiting(order)
        activity.findViewById<View>(R.id.orders_btn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.descard_order_btn).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(stored())
        val api = GlobalContext.get().get<ApiServices>()
        // The cancellation reaches the server asynchronously. Waiting until the single order reads
        // 3, then reading it again after 1.2 seconds, shows that no later call changes it.
        idleUntil { api.getOrders().blockingGet().single().OrderType == 3 }
        Thread.sleep(1200)
        assertEquals(3, api.getOrders().blockingGet().single().OrderType)
    }
}
