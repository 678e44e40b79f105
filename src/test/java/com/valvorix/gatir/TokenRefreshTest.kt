/*
 * Covers the token refresh path: an expired access token is renewed and the calls are retried. A
 * refused refresh surfaces as an AUTH error that opens AuthActivity. AppAuthenticator gives up by
 * returning null when there are no tokens, or when the 401 came from the refresh call itself.
 */
package com.valvorix.gatir

import android.content.Context
import com.example.easytop.services.http.AppAuthenticator
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.feature.account.AccountActivity
import com.valvorix.gatir.feature.auth.AuthActivity
import com.valvorix.gatir.services.http.ApiServices
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest : AppTest() {

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        login("09120000031")
        val expired = TokenContainer.token
        control("expire-tokens")

        // four calls meet the 401 at once: one refresh serves them all
        val api = GlobalContext.get().get<ApiServices>()
        // The four calls run in parallel on the io scheduler so they meet the 401 together;
        // blockingGet waits for all four results.
        val users = Single.merge(List(4) { api.getUserInfo().subscribeOn(Schedulers.io()) }).toList().blockingGet()

        assertEquals(List(4) { "09120000031" }, users.map { it.PhoneNumber })
        assertNotEquals(expired, TokenContainer.token)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // The new token is also written to app_settings under access_token, so it survives a
        // restart.
        assertEquals(TokenContainer.token, prefs.getString("access_token", null))
    }

    @Test
    fun aRefusedRefreshReachesTheScreenAsAuthAndOpensLogin() {
        login("09120000032")
        control("expire-tokens")
        // Keeps the expired access token but sets a refresh token the server refuses, so the
        // refresh fails.
        TokenContainer.update(TokenContainer.token, "not-a-refresh-token")

        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun authenticatorRefusesWithoutTokensAndForTheRefreshCallItself() {
        fun unauthorized(path: String) = Response.Builder().request(Request.Builder().url("${server.base}api/$path").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        TokenContainer.update(null, null)
        assertNull(AppAuthenticator().authenticate(null, unauthorized("UserInfo")))
        TokenContainer.update("an-access-token", "a-refresh-token")
        // Even with tokens present, a 401 on auth/token gets null, so the refresh request never
        // retries itself.
        assertNull(AppAuthenticator().authenticate(null, unauthorized("auth/token")))
    }
}
