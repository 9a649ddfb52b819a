/*
 * Rebuilds a TransactionListConfig.Cashback.Card from a Parcel in the same field order as the
 * cashback account, with cardId in place of accountId.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate

class CashbackCardCreator : Parcelable.Creator<TransactionListConfig.Cashback.Card> {
    /**
     * The subtitle is read inline from the same parcel, so its fields must sit between
     * currencySymbol and cardId; entryPoint may be null.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Cashback.Card = TransactionListConfig.Cashback.Card(
        month = source.readSerializable() as LocalDate,
        amount = source.readSerializable() as BigDecimal,
        currencySymbol = source.readString()!!,
        subtitle = TransactionListConfig.Cashback.Subtitle.CREATOR.createFromParcel(source),
        cardId = source.readLong(),
        entryPoint = source.readString()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Cashback.Card?> = arrayOfNulls(size)
}
