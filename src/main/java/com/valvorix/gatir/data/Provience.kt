/*
 * Parcelable record of an Id, two coordinates kept as strings and a required name, written and
 * read in the same order.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class Provience(val Id: Int,
                     val Map_Latiude: String?,
                     val Map_Longtiude: String?,
                     val ProvianceName: String): Parcelable{

    /**
     * This flag is not written to the Parcel, so a copy rebuilt by CREATOR always starts with
     * isSelected false.
     */
    var isSelected:Boolean = false

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(Id)
        dest.writeString(Map_Latiude)
        dest.writeString(Map_Longtiude)
        dest.writeString(ProvianceName)
    }

    companion object CREATOR : Parcelable.Creator<Provience> {
        override fun createFromParcel(parcel: Parcel): Provience {
            // The name is asserted non-null, so a Parcel holding null in that slot throws on read.
            return Provience(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<Provience?> {
            return arrayOfNulls(size)
        }
    }
}
