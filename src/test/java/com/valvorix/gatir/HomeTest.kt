/*
 * Exercises the home screen of MainActivity: the seeded slider and module lists, the badge on an
 * active module row, and the module click that starts MapActivity with the module as extra_module.
 * It also covers the sign-up button that opens a view intent, and the current-order card. That
 * card reads a Gson-serialized DeliveryDetail from the ORDER_PREFERENCE shared preferences and
 * stays hidden when none is stored.
 */
package com.valvorix.gatir

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.valvorix.gatir.adapter.ModulesAdapter
import com.valvorix.gatir.data.AppModule
import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.data.DeliveryDetail
import com.valvorix.gatir.data.OrderDirection
import com.valvorix.gatir.feature.map.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun homeShowsTheSeededSlidersAndModulesThatOpenTheMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val modules = activity.findViewById<RecyclerView>(R.id.rv_modules)
        val slider = activity.findViewById<ViewPager2>(R.id.bannerSliderViewPager)
        idleUntil { modules.adapter?.itemCount == 2 && slider.adapter?.itemCount == 2 }
        assertEquals(2, slider.adapter!!.itemCount)

        // a module marked active shows its badge, the other none
        val seeded = modules.adapter as ModulesAdapter
        // Swaps in a copy of the adapter where only the first module is active, reusing the seeded
        // image service and event so rows still bind and click as before.
        modules.adapter = ModulesAdapter(seeded.serviceArrayList.mapIndexed { i, it -> it.copy(IsActive = i == 0) }, seeded.imageLoadingService, seeded.event)
        idleUntil { true }
        // The badge is detected by drawing the row into an off-screen bitmap and asking
        // Robolectric's shadow canvas whether any text was drawn; the inactive row is expected to
        // draw no text at all.
        fun badgeDrawn(row: Int) = modules.findViewHolderForAdapterPosition(row)!!.itemView.let { view ->
            val canvas = Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)).also { view.draw(it) }
            shadowOf(canvas).textHistoryCount > 0
        }
        assertTrue(badgeDrawn(0))
        assertFalse(badgeDrawn(1))
        // The seeded adapter is put back so the click below goes through the screen's own adapter.
        modules.adapter = seeded
        idleUntil { true }

        modules.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(MapActivity::class.java.name, map.component!!.className)
        assertEquals("باربری", map.getParcelableExtra<AppModule>("extra_module")!!.ModuleName)

        activity.findViewById<View>(R.id.SignUpOnline_btn).performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://company.example/SignUpOnline", page.dataString)
    }

    @Test
    fun currentOrderCardShowsTheStoredOrderOnlyWhenThereIsOne() {
        val empty = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Nothing has been stored under ORDER_PREFERENCE_DATA yet in this test, so the card is
        // GONE.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.currentOrderedService).visibility)

        val agent = DeliveryAgent("علی رضایی", "09141110001", "قرمز", "۱۲۳ تبریز ۴۵", "${server.base}files/a.png", "هوندا", 46.29, 38.07, 1)
        val order = DeliveryDetail(Id = 7, DeliveryAgent = agent, OrderType = 1,
            OrderDirections = mutableListOf(OrderDirection(38.07, 46.29, 38.08, 46.30, "a", "b", "1", "2", "c")))
        // commit, unlike apply, writes synchronously, so the activity built on the next line
        // already sees the stored order.
        RuntimeEnvironment.getApplication().getSharedPreferences("ORDER_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putString("ORDER_PREFERENCE_DATA", Gson().toJson(order)).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = activity.findViewById<View>(R.id.currentOrderedService)

        assertEquals(View.VISIBLE, card.visibility)
        // The car line joins the agent's vehicle model and colour with a single space, model
        // first.
        assertEquals("هوندا قرمز", activity.findViewById<TextView>(R.id.carName).text)
        assertEquals("۱۲۳ تبریز ۴۵", activity.findViewById<TextView>(R.id.carPlaque).text)
        card.performClick()
        // The card passes the whole stored order on under the data extra; Id 7 shows it is the
        // same order that was stored.
        assertEquals(7, shadowOf(activity).nextStartedActivity.getParcelableExtra<DeliveryDetail>("data")!!.Id)

        // an order whose driver is not known yet still shows its card
        RuntimeEnvironment.getApplication().getSharedPreferences("ORDER_PREFERENCE", Context.MODE_PRIVATE).edit()
            .putString("ORDER_PREFERENCE_DATA", Gson().toJson(order.copy(DeliveryAgent = null))).commit()
        val waiting = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, waiting.findViewById<View>(R.id.currentOrderedService).visibility)
    }
}
