/*
 * Recreates a Custom source type by reading its single string from the Parcel; a null string
 * throws through !!.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

class SourceTypeCustomCreator: Parcelable.Creator<QuoteDetailsParams.SourceType.Custom> {
    override fun createFromParcel(parcel: Parcel) = QuoteDetailsParams.SourceType.Custom(source = parcel.readString()!!)
    override fun newArray(size: Int): Array<QuoteDetailsParams.SourceType.Custom?> = arrayOfNulls(size)
}
