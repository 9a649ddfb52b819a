/*
 * Rebuilds UiElementData.Hint from a parcel for Android's Parcelable machinery.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UiElementHintCreator: Parcelable.Creator<UiElementData.Hint> {
    override fun createFromParcel(parcel: Parcel): UiElementData.Hint {
        // Reads name, value and type in write order; a null value or type becomes empty, while
        // name stays nullable.
        return UiElementData.Hint(
            name = parcel.readString(),
            value = parcel.readString().orEmpty(),
            type = parcel.readString().orEmpty(),
        )
    }

    override fun newArray(size: Int): Array<UiElementData.Hint?> {
        return arrayOfNulls(size)
    }
}
