/*
 * Parcelable pair of two required Double coordinates for one driver location update.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverLocationUpdate(
    val lattiuede: Double,
    val longtiude: Double
):Parcelable
