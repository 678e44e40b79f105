/*
 * Declares the auth contract implemented by the local and remote sources: login returns a token
 * Single, the rest store or clear session data.
 */
package com.valvorix.gatir.data.repo.source.auth

import com.valvorix.gatir.data.TokenResponse

import io.reactivex.Single

interface AuthDataSource {

    fun login(phoneNumber: String, password: String): Single<TokenResponse>
    fun loadToken()
    fun saveToken(token: String, refreshToken: String)
    fun signOut()
    fun saveUserInfo(username: String, phoneNumber: String)
    val username: String
    val phoneNumber: String

}
