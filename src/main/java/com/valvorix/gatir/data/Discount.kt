/*
 * Parcelable record of a discount with its code, type, value, use limit and end date.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Discount(
    val DiscountName: String,
    val DiscountCode: String,
    val DiscountType: Int,
    val PercentOrPrice: Int,
    val UseLimit: Int,
    val EndDate: String
): Parcelable
