/*
 * Rebuilds a TransactionListConfig.Cashback.Subtitle from a Parcel as an optional text followed by
 * a type name.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class CashbackSubtitleCreator : Parcelable.Creator<TransactionListConfig.Cashback.Subtitle> {
    /**
     * text may be null, but type must name a SubtitleType constant or valueOf throws.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.Cashback.Subtitle = TransactionListConfig.Cashback.Subtitle(
        text = source.readString(),
        type = TransactionListConfig.Cashback.SubtitleType.valueOf(source.readString()!!)
    )

    override fun newArray(size: Int): Array<TransactionListConfig.Cashback.Subtitle?> = arrayOfNulls(size)
}
