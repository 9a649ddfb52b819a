package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class DebitCardCreator : Parcelable.Creator<TransactionListConfig.Card.Debit> {
    /**
     * Same order as the writer: Long cardId, Int flag where any nonzero value is true, then Int
     * color.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Card.Debit = TransactionListConfig.Card.Debit(
        cardId = source.readLong(),
        isShowCreditPaymentAmount = source.readInt() != 0,
        color = source.readInt()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Card.Debit?> = arrayOfNulls(size)
}
