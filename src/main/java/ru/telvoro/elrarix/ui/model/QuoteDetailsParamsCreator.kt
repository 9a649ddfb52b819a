/*
 * Rebuilds QuoteDetailsParams from a Parcel by reading in a fixed order: the two SecurityId
 * strings, title, subtitle, isin, the source, the type, paddingTop and the bond-tab flag. Whatever
 * wrote the parcel must use the same order.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcel
import android.os.Parcelable
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType

class QuoteDetailsParamsCreator : Parcelable.Creator<QuoteDetailsParams> {
    override fun createFromParcel(parcel: Parcel) = QuoteDetailsParams(
        id = SecurityId(classCode = parcel.readString()!!, instrumentCode = parcel.readString()!!),
        title = parcel.readString(),
        subtitle = parcel.readString(),
        isin = parcel.readString(),
        source = parcel.readParcelable(QuoteDetailsParams::class.java.classLoader)!!,
        type = if (parcel.readInt() == 0) null else SecurityType.valueOf(parcel.readString()!!),
        paddingTop = parcel.readInt(),
        isSimpleBondTab = parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<QuoteDetailsParams?> = arrayOfNulls(size)
}
