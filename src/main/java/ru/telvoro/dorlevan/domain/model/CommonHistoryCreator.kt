package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class CommonHistoryCreator : Parcelable.Creator<TransactionListConfig.CommonHistory> {
    override fun createFromParcel(source: Parcel): TransactionListConfig.CommonHistory {
        // The common history carries no fields; the marker Int written for it is skipped.
        source.readInt()
        return TransactionListConfig.CommonHistory()
    }

    override fun newArray(size: Int): Array<TransactionListConfig.CommonHistory?> = arrayOfNulls(size)
}
