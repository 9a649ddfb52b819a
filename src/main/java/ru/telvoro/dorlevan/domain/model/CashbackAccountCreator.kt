/*
 * Rebuilds a TransactionListConfig.Cashback.Account from a Parcel, reading its fields in a fixed
 * order and delegating the nested subtitle to Subtitle.CREATOR.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate

class CashbackAccountCreator : Parcelable.Creator<TransactionListConfig.Cashback.Account> {
    /**
     * month and amount are cast from Serializable, so any other type throws; the subtitle consumes
     * its own fields before accountId is read, and entryPoint may be null.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Cashback.Account = TransactionListConfig.Cashback.Account(
        month = source.readSerializable() as LocalDate,
        amount = source.readSerializable() as BigDecimal,
        currencySymbol = source.readString()!!,
        subtitle = TransactionListConfig.Cashback.Subtitle.CREATOR.createFromParcel(source),
        accountId = source.readLong(),
        entryPoint = source.readString()
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Cashback.Account?> = arrayOfNulls(size)
}
