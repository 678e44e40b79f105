/*
 * Process-wide holder of the current access and refresh tokens. Only update can change them, and
 * it replaces both together.
 */
package com.valvorix.gatir.common

import timber.log.Timber

object TokenContainer {
    var token: String? = null
        private set

    var refreshToken: String? = null
        private set

    fun update(token: String?, refreshToken: String?) {
        Timber.i("Access Token-> ${token?.substring(0,10)}, Refresh Token-> ${refreshToken?.let { "***" }}")
        this.token = token
        this.refreshToken = refreshToken
    }
}
