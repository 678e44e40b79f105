/*
 * Carries start and end coordinates plus five optional text fields between Android components by
 * flattening itself into a Parcel. writeToParcel and the CREATOR companion must agree field by
 * field. Four optional doubles come first, each behind a presence flag, followed by five nullable
 * strings in exactly the same order.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class OrderDirection (var StartLatiude:Double?=null,
                           var StartLongtiude:Double?=null,
                           var EndLatiude:Double?=null,
                           var EndLongtiude:Double?=null,
                           val SenderFullName:String?,
                           val DeliverFulltName:String?,
                           val Plaque:String?,
                           val Department:String?,
                           val Description:String?):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
     // Parcel has no nullable double, so each coordinate is preceded by a flag int: null writes
     // only 0, while 35.7 writes 1 then 35.7, and the reader skips readDouble when it sees 0.
     if (StartLatiude ==null){
         dest.writeInt(0)
     }else{
         dest.writeInt(1)
         dest.writeDouble(StartLatiude!!)
     }

        if (StartLongtiude ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(StartLongtiude!!)
        }

        if (EndLatiude ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(EndLatiude!!)
        }

        if (EndLongtiude ==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(EndLongtiude!!)
        }

        // Strings need no flag because writeString accepts null and readString gives it back as
        // null.
        dest.writeString(SenderFullName)
        dest.writeString(DeliverFulltName)
        dest.writeString(Plaque)
        dest.writeString(Department)
        dest.writeString(Description)

    }

    companion object CREATOR : Parcelable.Creator<OrderDirection> {
        override fun createFromParcel(parcel: Parcel): OrderDirection {
            // The reads still run top to bottom despite the named arguments, so this order must
            // match writeToParcel; swapping two lines would shift every later value.
            return OrderDirection(
                StartLatiude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                StartLongtiude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                EndLatiude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                EndLongtiude =  if (parcel.readInt() == 0) null else parcel.readDouble(),
               SenderFullName =  parcel.readString(),
                DeliverFulltName = parcel.readString(),
                Plaque = parcel.readString(),
                Department = parcel.readString(),
                Description = parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderDirection?> {
            return arrayOfNulls(size)
        }
    }
}
