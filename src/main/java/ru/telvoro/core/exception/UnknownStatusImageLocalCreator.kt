/*
 * Recreates a Local status image from a parcel by reading its single int; newArray returns an
 * array of null slots.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UnknownStatusImageLocalCreator: Parcelable.Creator<UnknownStatusContent.Image.Local> {
    override fun createFromParcel(parcel: Parcel): UnknownStatusContent.Image.Local {
        return UnknownStatusContent.Image.Local(parcel.readInt())
    }

    override fun newArray(size: Int): Array<UnknownStatusContent.Image.Local?> {
        return arrayOfNulls(size)
    }
}
