/*
 * Implements authentication with two sources: the remote source handles code requests and login,
 * and the local source holds the token and user details. When login succeeds, the token response
 * is stored before the Completable completes. The tokens go into TokenContainer and local storage,
 * and then the user name and phone number are saved. Sending a code reuses the remote login call
 * and discards its response.
 */
package com.valvorix.gatir.data.repo.auth

import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.TokenResponse
import com.valvorix.gatir.data.repo.source.auth.AuthLocalDataSource
import com.valvorix.gatir.data.repo.source.auth.AuthRemoteDataSource
import io.reactivex.Completable
import io.reactivex.Single

class AuthRepositoryImpl(
    val userRemoteDataSource: AuthRemoteDataSource,
    val userLocalDataSource: AuthLocalDataSource
) :
    AuthRepository {


    override fun login(phoneNumber: String, activationCode: String): Completable {
        return userRemoteDataSource
            .login(phoneNumber, activationCode)
            .doOnSuccess {
                // Runs inside doOnSuccess, so an exception thrown while saving makes the login
                // Completable fail. ignoreElement then drops the TokenResponse.
                onSuccessfulLogin(
                    phoneNumber,
                    it.UserName,
                    it
                )
            }.ignoreElement()
    }

    // Requesting a login with an empty activation code triggers sending the code
    override fun sendCode(phoneNumber: String): Completable {
        return userRemoteDataSource
            .login(phoneNumber, "")
            .ignoreElement()
    }

    override fun loadToken() {
        return userLocalDataSource.loadToken()
    }

    override fun getUserName(): String {
        return userLocalDataSource.username
    }

    override fun getPhoneNumber(): String {
        return userLocalDataSource.phoneNumber
    }

    override fun signOut() {
        userLocalDataSource.signOut()
    }

    fun onSuccessfulLogin(
        phoneNumber: String,
        username: String,
        tokenResponse: TokenResponse
    ) {
        // Updates the in-memory holder first, then persists the same access and refresh pair
        // locally.
        TokenContainer.update(tokenResponse.Access_Token, tokenResponse.Refresh_Token)
        userLocalDataSource.saveToken(tokenResponse.Access_Token, tokenResponse.Refresh_Token)
        userLocalDataSource.saveUserInfo(username, phoneNumber)
    }
}
