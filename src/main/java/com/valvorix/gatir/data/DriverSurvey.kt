/*
 * Holds one survey record (an order id, an optional score and an optional text) and flattens it
 * into a Parcel. CREATOR rebuilds the record through the Parcel constructor.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class DriverSurvey(
    val OrderId: Int,
    val Score: Int?,
    val Description: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A flag of 0 skips the score read, so a
     * null score leaves the description as the next value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(OrderId)
        // A presence flag precedes the score so null survives the round trip
        val score = Score
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        parcel.writeString(Description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverSurvey> {
        override fun createFromParcel(parcel: Parcel): DriverSurvey {
            return DriverSurvey(parcel)
        }

        override fun newArray(size: Int): Array<DriverSurvey?> {
            return arrayOfNulls(size)
        }
    }
}
