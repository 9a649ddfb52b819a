/*
 * Returns the Events singleton from a Parcel after reading and discarding one int; newArray yields
 * an array of nulls.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

class SourceTypeEventsCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.Events> {
    override fun createFromParcel(parcel: Parcel) = QuoteDetailsParams.SourceType.Events.apply { parcel.readInt() }

    override fun newArray(size: Int): Array<out QuoteDetailsParams.SourceType.Events?> = arrayOfNulls(size)
}
