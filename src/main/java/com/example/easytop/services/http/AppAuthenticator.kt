/*
 * Refreshes expired credentials for OkHttp: when a response is challenged, authenticate trades the
 * stored refresh token for new tokens through refreshToken, which updates TokenContainer and the
 * persisted store, then retries the request with the new bearer header. Locking on TokenContainer
 * makes concurrent failures share one refresh.
 */
package com.example.easytop.services.http

import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.repo.source.auth.AuthDataSource
import com.valvorix.gatir.services.http.ApiServices
import com.google.gson.JsonObject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.io.IOException

class AppAuthenticator : Authenticator, KoinComponent {
    val apiService by inject<ApiServices>()
    val userLocalDataSource by inject<AuthDataSource>()
    override fun authenticate(route: Route?, response: Response): Request? {
        // Without both tokens there is no session to renew; null hands the failed response back to
        // the caller.
        return if (TokenContainer.token == null || TokenContainer.refreshToken == null) {
            null
        } else if (response.request.url.pathSegments.last().equals("token", ignoreCase = false)) {
            // The refresh call itself was rejected; retrying it would loop
            null
        } else synchronized(TokenContainer) {
            // One refresh at a time: a call that waited here while another refreshed retries with
            // the new token instead of spending the refresh token again.
            if (response.request.header("Authorization") != "Bearer ${TokenContainer.token}")
                return response.request.newBuilder().header("Authorization", "Bearer ${TokenContainer.token}").build()
            try {
                val access = refreshToken()
                // An empty string means the refresh call returned no body.
                if (access.isEmpty()) {
                    null
                } else response.request.newBuilder().header("Authorization", "Bearer $access")
                    .build()
            } catch (exception: Exception) {
                // Any failure, including an IOException from the refresh call, is logged and stops
                // the retry.
                Timber.e(exception)
                null
            }
        }
    }

    @Throws(IOException::class)
    fun refreshToken(): String {
        val jsonObject = JsonObject().apply {
            addProperty("Refresh_Token", TokenContainer.refreshToken)
        }
        val ret = apiService.refreshToken(jsonObject).execute().body()
        ret?.let {
            // TokenContainer is updated first because calls waiting on the lock compare their
            // header against it.
            TokenContainer.update(ret.Access_Token, ret.Refresh_Token)
            userLocalDataSource.saveToken(ret.Access_Token, ret.Refresh_Token)
            return ret.Access_Token
        } ?: return ""
    }
}
