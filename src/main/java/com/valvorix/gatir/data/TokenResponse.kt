/*
 * Groups the access token, refresh token and user name into one immutable value.
 */
package com.valvorix.gatir.data

data class TokenResponse(val Access_Token: String,
                         val Refresh_Token: String,
                         val UserName: String)
