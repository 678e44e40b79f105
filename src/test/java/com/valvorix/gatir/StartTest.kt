/*
 * Checks application start-up and the main navigation. The first test stores tokens in
 * app_settings, resets the process statics and runs App.onCreate again. It then expects the stored
 * access token in TokenContainer, Fresco initialised, and the Koin graph binding AuthRepository to
 * AuthRepositoryImpl. The second test walks every bottom-navigation tab and checks which fragment
 * the nav host shows.
 */
package com.valvorix.gatir

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.data.repo.auth.AuthRepositoryImpl
import com.valvorix.gatir.feature.home.HomeFragment
import com.valvorix.gatir.feature.orders.OrdersFragment
import com.valvorix.gatir.feature.profile.ProfileFragment
import com.valvorix.gatir.feature.wallet.WalletFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun appStartsWithItsGraphAndStoredToken() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putString("access_token", "stored-access-token").putString("refresh_token", "stored-refresh").commit()
        // The statics are reset before onCreate runs again, so the token it loads can only come
        // from the preferences written just above.
        resetProcessStatics()
        app.onCreate()

        assertEquals("stored-access-token", TokenContainer.token)
        assertTrue(Fresco.hasBeenInitialized())
        // This call asserts nothing; it only has to return without throwing after start-up.
        EventBus.getDefault()
        assertTrue(GlobalContext.get().get<AuthRepository>() is AuthRepositoryImpl)
    }

    @Test
    fun mainActivityTabsOpenTheirFragments() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tabs = mapOf<Int, Class<out Fragment>>(
            R.id.ordersFragment to OrdersFragment::class.java,
            R.id.walletFragment to WalletFragment::class.java,
            R.id.profileFragment to ProfileFragment::class.java,
            R.id.homeFragment to HomeFragment::class.java
        )
        // Four menu items, one for each entry in tabs.
        assertEquals(4, navigation.menu.size())
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        for ((item, fragment) in tabs) {
            // mapOf keeps insertion order, so home is selected last and the loop also covers
            // returning to the start tab.
            navigation.selectedItemId = item
            // The nav host switches fragments on the main looper, so the looper is idled before
            // primaryNavigationFragment is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment.isInstance(host.childFragmentManager.primaryNavigationFragment))
        }
    }
}
