/*
 * Restores the singleton TransactionListConfig.TaxDeduction from a Parcel.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class TaxDeductionCreator : Parcelable.Creator<TransactionListConfig.TaxDeduction> {
    override fun createFromParcel(source: Parcel): TransactionListConfig.TaxDeduction {
        // The Int is discarded only to advance the read position; the result is always the same
        // object.
        source.readInt()
        return TransactionListConfig.TaxDeduction
    }

    override fun newArray(size: Int): Array<TransactionListConfig.TaxDeduction?> = arrayOfNulls(size)
}
