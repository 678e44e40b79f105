/*
 * Describes a delivery agent's contact, vehicle and coordinate data; the FullName default applies
 * only when the argument is omitted, not when null is passed.
 */
package com.valvorix.gatir.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAgent(
    val FullName :String?="\u0631\u0627\u0646\u0646\u062f\u0647 \u06af\u062a\u06cc\u0631",
    val PhoneNumber:String?,
    val VhiecleColor :String?,
    val Plaque :String?,
    val VehicleImage :String?,
    val VhiecleName :String?,
    val Location_Longtiude :Double?,
    val Location_Latiude :Double?,
    val VehicleType :Int // mapped to VehicleTypeEnum by getVehicleTypeEnum()
):Parcelable {
    /**
     * Codes 0, 1 and 2 map to sadan, motorcycle and cargo; any other code, such as 5 or -1, falls
     * back to motorcycle.
     */
    fun getVehicleTypeEnum(): VehicleTypeEnum {
        return when (VehicleType) {
           0 -> VehicleTypeEnum.sadan
            1 -> VehicleTypeEnum.motorcycle
            2 -> VehicleTypeEnum.cargo
            else -> VehicleTypeEnum.motorcycle
        }

    }


}
