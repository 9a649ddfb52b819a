/*
 * Rebuilds a TransactionListConfig.SalaryAccount from a Parcel holding a single Long account id.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class SalaryAccountCreator : Parcelable.Creator<TransactionListConfig.SalaryAccount> {
    /**
     * Reads exactly one Long, so the parcel position moves by one Long.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.SalaryAccount = TransactionListConfig.SalaryAccount(
        accountId = source.readLong()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.SalaryAccount?> = arrayOfNulls(size)
}
