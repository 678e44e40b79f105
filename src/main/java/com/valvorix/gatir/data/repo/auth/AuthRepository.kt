/*
 * Declares the authentication operations: requesting a code, logging in, loading the token,
 * reading stored user details and signing out.
 */
package com.valvorix.gatir.data.repo.auth

import io.reactivex.Completable

interface AuthRepository {

    fun login(phoneNumber: String, activationCode: String): Completable

    fun sendCode(phoneNumber: String): Completable

    fun loadToken()

    fun getUserName(): String

    fun getPhoneNumber(): String

    fun signOut()

}
