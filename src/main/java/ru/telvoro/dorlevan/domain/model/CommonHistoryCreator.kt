/*
 * This is the reading half of CommonHistory's parcel form, exposed as its CREATOR. It rebuilds the
 * filter from the twelve nullable strings written there.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable

class CommonHistoryCreator : Parcelable.Creator<TransactionListConfig.CommonHistory> {
    /**
     * readString gives back null for a string written as null, so deeplink parameters that were
     * absent stay null after the round trip.
     */
    override fun createFromParcel(source: Parcel): TransactionListConfig.CommonHistory {
        // The strings are read in the order CommonHistory.writeToParcel writes them.
        return TransactionListConfig.CommonHistory(
            from = source.readString(),
            to = source.readString(),
            operationType = source.readString(),
            categoryId = source.readString(),
            categoryType = source.readString(),
            subCategoryId = source.readString(),
            accountIds = source.readString(),
            cardIds = source.readString(),
            minAmount = source.readString(),
            maxAmount = source.readString(),
            withoutTransfers = source.readString(),
            excludeFromStatistics = source.readString(),
        )
    }

    /**
     * The platform uses this to make typed arrays when unparcelling lists; every slot starts null.
     */
    override fun newArray(size: Int): Array<TransactionListConfig.CommonHistory?> = arrayOfNulls(size)
}
