/*
 * Rebuilds UiElementData.Amount from a parcel for Android's Parcelable machinery.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UiElementAmountCreator: Parcelable.Creator<UiElementData.Amount> {
    override fun createFromParcel(parcel: Parcel): UiElementData.Amount {
        // Reads name, value, iconUrl and type in that order, which must match the write order; a
        // null value or type becomes empty.
        return UiElementData.Amount(
            name = parcel.readString(),
            value = parcel.readString().orEmpty(),
            iconUrl = parcel.readString(),
            type = parcel.readString().orEmpty(),
        )
    }

    override fun newArray(size: Int): Array<UiElementData.Amount?> {
        return arrayOfNulls(size)
    }
}
