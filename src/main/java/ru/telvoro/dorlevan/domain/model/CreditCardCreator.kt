/*
 * This is the reading half of Credit's parcel form, exposed as its CREATOR.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class CreditCardCreator : Parcelable.Creator<TransactionListConfig.Card.Credit> {
    /** Same order as the writer: Long statementId, then Long cardId. */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Card.Credit = TransactionListConfig.Card.Credit(
        statementId = source.readLong(),
        cardId = source.readLong()
    )

    /**
     * Every slot of the array starts null until the caller fills it.
     */
    override fun newArray(size: Int): Array<TransactionListConfig.Card.Credit?> = arrayOfNulls(size)
}
