package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class LoanCreator : Parcelable.Creator<TransactionListConfig.Loan> {
    /**
     * loanId may be null. color is kept as a raw Int with no range check here.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Loan = TransactionListConfig.Loan(
        loanId = source.readString(),
        color = source.readInt()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Loan?> = arrayOfNulls(size)
}
