/*
 * Holds one address lookup result as fourteen text fields and moves it through a Parcel.
 * writeToParcel writes the strings in declaration order, and the Parcel constructor reads them
 * back in that same order. Adding or reordering a field therefore means changing both in step.
 * CREATOR hands Parcel reading to that constructor.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class GeoAddressResponse(
    val city: String,
    val county: String,
    val district: String,
    val formatted_address: String,
    val in_odd_even_zone: String,
    val in_traffic_zone: String,
    val municipality_zone: String,
    val neighbourhood: String,
    val place: String,
    val route_name: String,
    val route_type: String,
    val state: String,
    val status: String,
    val village: String
) : Parcelable {
    /**
     * Every field is non-null, so each read asserts a value. A parcel holding a null or missing
     * string at any position throws instead of building an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * There are fourteen writes, one per field, and their order is the format that the constructor
     * above depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(county)
        parcel.writeString(district)
        parcel.writeString(formatted_address)
        parcel.writeString(in_odd_even_zone)
        parcel.writeString(in_traffic_zone)
        parcel.writeString(municipality_zone)
        parcel.writeString(neighbourhood)
        parcel.writeString(place)
        parcel.writeString(route_name)
        parcel.writeString(route_type)
        parcel.writeString(state)
        parcel.writeString(status)
        parcel.writeString(village)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoAddressResponse> {
        override fun createFromParcel(parcel: Parcel): GeoAddressResponse {
            return GeoAddressResponse(parcel)
        }

        override fun newArray(size: Int): Array<GeoAddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
