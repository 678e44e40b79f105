/*
 * Checks the profile tab for a signed-in user: it shows the phone number, and each of four menu
 * rows starts its own activity. The enter/exit button signs out by clearing the token and the
 * stored username, then starts MainActivity. Without a token, opening the tab starts AuthActivity
 * at once.
 */
package com.valvorix.gatir

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.feature.account.AccountActivity
import com.valvorix.gatir.feature.address.AddressActivity
import com.valvorix.gatir.feature.auth.AuthActivity
import com.valvorix.gatir.feature.discount.DiscountActivity
import com.valvorix.gatir.feature.wallet.TransactionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    @Test
    fun profileShowsTheUserItsRowsOpenTheirScreensAndSignOutClearsTheAccount() {
        login("09120000061")
        val activity = mainTab(R.id.profileFragment)
        // The phone number is filled in asynchronously, so the test waits for it before checking.
        idleUntil { activity.findViewById<TextView>(R.id.phone).text == "09120000061" }
        assertEquals("09120000061", activity.findViewById<TextView>(R.id.phone).text)

        for ((row, screen) in listOf(R.id.accountItemMenu to AccountActivity::class.java, R.id.discountItemMenu to DiscountActivity::class.java,
                R.id.address_item to AddressActivity::class.java, R.id.walletItemMenu to TransactionsActivity::class.java)) {
            activity.findViewById<View>(row).performClick()
            // nextStartedActivity consumes the started intent, so each row's check sees only the
            // activity that row started.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }

        activity.findViewById<View>(R.id.enterOrExit_btn).performClick()
        // Sign-out is checked in both places the account lives: the in-memory token and the
        // username kept in app_settings.
        assertNull(TokenContainer.token)
        assertNull(activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("username", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutATokenProfileOpensLogin() {
        val activity = mainTab(R.id.profileFragment)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
