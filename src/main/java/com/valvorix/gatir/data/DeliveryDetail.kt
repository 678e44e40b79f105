/*
 * Parcelable record of one delivery order, carrying ids, its order directions, an optional agent,
 * flags and amount between Android components.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * OrderDirections has no default and must always be supplied; it and Amount stay mutable.
 */
@Parcelize
data class DeliveryDetail(
    val Id: Int = 0,
    val VehicleId: Int? = 1,
    val DeliveryAgentId: Int? = null,
    val DiscountCode: String? = null,
    val UserAddressId: Int? = null,
    val AttachmentImages: Int? = null,
    var OrderDirections: MutableList<OrderDirection>,
    val DeliveryAgent: DeliveryAgent?=null,
    val CreateDate: String? = "بدون تاریخ",
    val IsFinal: Boolean = false,
    val IsLocked: Boolean = false,
    val Description: String? = " سفارش گتیر توسط اپلیکیشن",
    val VehicleImage: String? = "",
    val OrderType: Int = 0,
    var Amount: Int = 0,

    ): Parcelable
