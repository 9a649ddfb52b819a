package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class DepositCreator : Parcelable.Creator<TransactionListConfig.Deposit> {
    /**
     * Only one Long is read. Its width must match what the writer wrote for depositId.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Deposit = TransactionListConfig.Deposit(
        depositId = source.readLong()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Deposit?> = arrayOfNulls(size)
}
