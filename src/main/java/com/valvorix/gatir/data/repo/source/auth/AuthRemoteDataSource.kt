/*
 * Sends the login request to the HTTP API: login packs the phone number and the second argument
 * into a JSON body and returns the API's Single as is.
 */
package com.valvorix.gatir.data.repo.source.auth

import com.valvorix.gatir.data.TokenResponse
import com.valvorix.gatir.services.http.ApiServices
import com.google.gson.JsonObject

import io.reactivex.Single

class AuthRemoteDataSource(val apiService: ApiServices) :
    AuthDataSource {

    /**
     * The interface's password argument arrives here and is sent under the ActivationCode field.
     */
    override fun login(phoneNumber: String, activecode: String): Single<TokenResponse> {
        val body = JsonObject()
        body.addProperty("PhoneNumber", phoneNumber)
        body.addProperty("ActivationCode", activecode)
        // No threading, retry or error mapping is added here; callers get the raw Single.
        return apiService.login(body)
    }


    override fun loadToken() {
        TODO("Not yet implemented")
    }

    override fun saveToken(token: String, refreshToken: String) {
        TODO("Not yet implemented")
    }

    override fun saveUserInfo(username: String, phoneNumber: String) {
        TODO("Not yet implemented")
    }

    override val username: String
        get() = TODO("Not yet implemented")

    override val phoneNumber: String
        get() = TODO("Not yet implemented")

    override fun signOut() {
        TODO("Not yet implemented")
    }
}
