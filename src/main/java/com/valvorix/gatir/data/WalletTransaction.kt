/*
 * Carries one wallet transaction and lets Android pass it between components as a Parcel. The
 * Parcel constructor rebuilds an instance from the fields that writeToParcel wrote, and CREATOR is
 * the hook the platform calls to do that.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class WalletTransaction
(val Amount:Int, val CreateDate:String, val Description:String, val WalletTrasnactionType:Int)
    : Parcelable
{

    // Reads must follow writeToParcel's order (Int, String, String, Int), or the fields get mixed
    // up. A null string fails here through !!.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Amount)
        parcel.writeString(CreateDate)
        parcel.writeString(Description)
        parcel.writeInt(WalletTrasnactionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletTransaction> {
        override fun createFromParcel(parcel: Parcel): WalletTransaction {
            return WalletTransaction(parcel)
        }

        override fun newArray(size: Int): Array<WalletTransaction?> {
            return arrayOfNulls(size)
        }
    }

}
