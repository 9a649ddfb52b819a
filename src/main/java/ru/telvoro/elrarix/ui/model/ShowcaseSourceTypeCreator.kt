package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator для [QuoteDetailsParams.SourceType.Showcase].
 */
class ShowcaseSourceTypeCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.Showcase> {

    override fun createFromParcel(parcel: Parcel): QuoteDetailsParams.SourceType.Showcase {
        // Reads one int only to move the parcel position past it; the result is always Showcase.
        parcel.readInt()
        return QuoteDetailsParams.SourceType.Showcase
    }

    override fun newArray(size: Int): Array<QuoteDetailsParams.SourceType.Showcase?> = arrayOfNulls(size)
}
