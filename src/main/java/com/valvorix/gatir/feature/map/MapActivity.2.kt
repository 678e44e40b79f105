package com.valvorix.gatir.feature.map

/**
 * Private to this file, so only code in this file can use this key.
 */
private const val DRIVER_POINT = "DriverPoint"
