package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable.Creator для [QuoteDetailsParams.SourceType.Portfolio].
 */
class PortfolioSourceTypeCreator : Parcelable.Creator<QuoteDetailsParams.SourceType.Portfolio> {

    override fun createFromParcel(parcel: Parcel): QuoteDetailsParams.SourceType.Portfolio {
        // Consumes one int to keep the parcel position in step; the value is ignored and Portfolio
        // returned.
        parcel.readInt()
        return QuoteDetailsParams.SourceType.Portfolio
    }

    override fun newArray(size: Int): Array<QuoteDetailsParams.SourceType.Portfolio?> = arrayOfNulls(size)
}
