/*
 * Returns the Deeplink singleton from a Parcel, reading and discarding one int to move past it;
 * newArray yields an array of nulls.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

class SourceTypeDeeplinkCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.Deeplink> {
    override fun createFromParcel(parcel: Parcel) = QuoteDetailsParams.SourceType.Deeplink.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<out QuoteDetailsParams.SourceType.Deeplink?> = arrayOfNulls(
        size
    )
}
