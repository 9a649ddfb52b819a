package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator для [QuoteDetailsParams.SourceType.MainView].
 */
class MainViewSourceTypeCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.MainView> {

    override fun createFromParcel(parcel: Parcel): QuoteDetailsParams.SourceType.MainView {
        // Reads one int only to move the parcel position past it; the result is always MainView.
        parcel.readInt()
        return QuoteDetailsParams.SourceType.MainView
    }

    override fun newArray(size: Int): Array<QuoteDetailsParams.SourceType.MainView?> = arrayOfNulls(size)
}
