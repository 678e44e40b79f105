/*
 * Parcelable vehicle description made of four required strings and two ints. writeToParcel
 * flattens them in declaration order, and CREATOR rebuilds them in the same order.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class Vehicle (val VehicleName:String,
               val VehicleIcon:String,
               val VehicleCompany:String,
               val VehicleModel:String,
               val VehicleType:Int,
               val ApprovedPrice:Int) : Parcelable{
    /**
     * Kept outside the constructor, so equals, copy and the Parcel all ignore it, and unparcelled
     * instances start inactive.
     */
    var isActive:Boolean = false
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(VehicleName)
        dest.writeString(VehicleIcon)
        dest.writeString(VehicleCompany)
        dest.writeString(VehicleModel)
        dest.writeInt(VehicleType)
        dest.writeInt(ApprovedPrice)
    }


    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Each string is asserted non-null, so a null in any of the first four slots throws
            // during reading.
            return Vehicle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
