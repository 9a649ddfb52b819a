/*
 * Restores the singleton TransactionListConfig.CommonSearch from a Parcel.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class CommonSearchCreator : Parcelable.Creator<TransactionListConfig.CommonSearch> {
    override fun createFromParcel(source: Parcel): TransactionListConfig.CommonSearch {
        // The Int is discarded only to advance the read position; the result is always the same
        // object.
        source.readInt()
        return TransactionListConfig.CommonSearch
    }

    override fun newArray(size: Int): Array<TransactionListConfig.CommonSearch?> = arrayOfNulls(size)
}
