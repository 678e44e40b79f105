/*
 * Parcelable credit balance together with its transaction list. The list is flattened as a count
 * followed by each WalletTransaction written inline through its own writeToParcel. CREATOR reads
 * the credit, then the count, then that many transactions from the same Parcel position through
 * WalletTransaction.CREATOR.
 */
package com.valvorix.gatir.data

import android.os.Parcel
import android.os.Parcelable

data class WalletCredit(val Credit: Int,
                        val WalletTransactions: List<WalletTransaction>):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(Credit)
        // The size prefix tells the reader how many transactions follow; an empty list writes only
        // 0.
        dest.writeInt(WalletTransactions.size)
        for (i in 0 until WalletTransactions.size){
            WalletTransactions[i].writeToParcel(dest,flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<WalletCredit> {
        override fun createFromParcel(parcel: Parcel): WalletCredit {

            val credit = parcel.readInt()
            val listCount = parcel.readInt()
            // The list is sized from the count just read, so 3 gives room for three transactions,
            // which are read back in write order.
            val  walletTransactions : MutableList<WalletTransaction> = ArrayList(listCount)
            for (i in 0 until listCount){
               walletTransactions.add(WalletTransaction.CREATOR.createFromParcel(parcel))
            }
            return WalletCredit(
                credit,
                walletTransactions
            )
        }

        override fun newArray(size: Int): Array<WalletCredit?> {
            return arrayOfNulls(size)
        }
    }
}
