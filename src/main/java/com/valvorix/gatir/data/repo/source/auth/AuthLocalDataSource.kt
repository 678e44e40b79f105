/*
 * Keeps the session in SharedPreferences and mirrors tokens into TokenContainer. saveToken writes
 * the two token keys that loadToken later reads back into the container, so loadToken reflects
 * only what was last saved. signOut resets the container and wipes every stored key.
 */
package com.valvorix.gatir.data.repo.source.auth

import android.content.SharedPreferences

import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.TokenResponse

import io.reactivex.Single

class AuthLocalDataSource(val sharedPreferences: SharedPreferences) : AuthDataSource {

    override fun login(phoneNumber: String, password: String): Single<TokenResponse> {
        TODO("Not yet implemented")
    }


    override fun loadToken() {
        // Keys that were never saved come back as null and are passed on as null.
        TokenContainer.update(
            sharedPreferences.getString("access_token", null),
            sharedPreferences.getString("refresh_token", null)
        )
    }

    override fun saveToken(token: String, refreshToken: String) {
        sharedPreferences.edit().apply {
            putString("access_token", token)
            putString("refresh_token", refreshToken)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a loadToken right after still sees these values.
            apply()
        }
    }

    override fun saveUserInfo(username: String, phoneNumber: String) {
        sharedPreferences.edit().apply {
            putString("username", username)
            putString("phone", phoneNumber)
            apply()
        }
    }


    override val username: String
        get() = sharedPreferences.getString("username", "کاربر مهمان") ?: "کاربر مهمان"

    override val phoneNumber: String
        get() = sharedPreferences.getString("phone", "بدون شماره تلفن") ?: "بدون شماره تلفن"


    override fun signOut() {
        TokenContainer.update(null, null)
        sharedPreferences.edit().apply {
            // clear() removes every key in this preferences file, user info included, not only the
            // tokens.
            clear()
            apply()
        }
    }
}
