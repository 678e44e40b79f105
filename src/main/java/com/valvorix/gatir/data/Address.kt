package com.valvorix.gatir.data

/**
 * A saved address of the user. Field names are the server's JSON keys; the constructor order is
 * the one NewAddressActivity passes.
 */
data class Address(
    val AddressTitle: String,
    val Address: String,
    val DepartmentName: String?,
    val Floor: String?,
    val Street: String?,
    val Plaque: String?,
    val Alley: String?,
    val Latiude: Double?,
    val Longtiude: Double?
)
