package com.valvorix.gatir.data

/**
 * The user's account as UserInfo returns it and UpdateAccountInfo takes it. Field names are the
 * server's JSON keys; Profile is the picture's URL and is replaced after an upload.
 */
data class AccountUpdateModel(
    val UserName: String?,
    val LastName: String?,
    val FirstName: String?,
    val Email: String?,
    val NationalCode: String?,
    val Password: String?,
    var Profile: String?,
    val PhoneNumber: String?
)
