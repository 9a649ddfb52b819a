package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator для [QuoteDetailsParams.SourceType.Search].
 */
class SearchSourceTypeCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.Search> {

    override fun createFromParcel(parcel: Parcel): QuoteDetailsParams.SourceType.Search {
        // Reads one int only to move the parcel position past it; the result is always Search.
        parcel.readInt()
        return QuoteDetailsParams.SourceType.Search
    }

    override fun newArray(size: Int): Array<QuoteDetailsParams.SourceType.Search?> = arrayOfNulls(size)
}
