/*
 * Rates a delivered order. SurveyActivity receives an order with a driver in its data extra and
 * shows the driver and vehicle. It then sends a score and comment and starts MainActivity.
 */
package com.valvorix.gatir

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.DeliveryAgent
import com.valvorix.gatir.feature.survey.SurveyActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurveyTest : AppTest() {

    @Test
    fun theRatingAndCommentAreSentForTheOrderThenMainOpens() {
        login("09120000121")
        val agent = DeliveryAgent("علی رضایی", "09141110001", "قرمز", "۱۲۳", null, "هوندا", 46.29, 38.07, 1)
        // The order comes from the server and gets a driver attached locally, since the screen
        // reads the driver's name and vehicle from DeliveryAgent.
        val order = submitOrder().copy(DeliveryAgent = agent)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, Intent(app, SurveyActivity::class.java).putExtra("data", order)).setup().get()
        assertEquals("علی رضایی", activity.findViewById<TextView>(R.id.driverName).text.toString())
        assertEquals("هوندا", activity.findViewById<TextView>(R.id.vhiecle_name).text.toString())

        activity.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        activity.findViewById<EditText>(R.id.description_editText).setText("سریع و مودب")
        activity.findViewById<TextView>(R.id.submit_btn).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The survey is checked on the server's side by reading the user's orders directly over
        // HTTP with the current bearer token.
        val orders = OkHttpClient().newCall(Request.Builder().url("${server.base}api/Orders")
            .header("Authorization", "Bearer ${TokenContainer.token}").build()).execute().body.string()
        // The match is on exact JSON text, so key order, spacing and the score written as an
        // integer all matter.
        assertTrue(orders.contains("\"DriverSurvey\":{\"OrderId\":${order.Id},\"Score\":4,\"Description\":\"سریع و مودب\"}"))
    }
}
