/*
 * Rebuilds a TransactionListConfig.EvriDex from a Parcel holding one nested CategoryEntity
 * parcelable.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.telvoro.businessmodel.history.CategoryEntity

class EvriDexCreator : Parcelable.Creator<TransactionListConfig.EvriDex> {
    override fun createFromParcel(source: Parcel): TransactionListConfig.EvriDex =
        TransactionListConfig.EvriDex(
            category = source.readParcelable<CategoryEntity>(TransactionListConfig.EvriDex::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<TransactionListConfig.EvriDex?> = arrayOfNulls(size)
}
