/*
 * Rebuilds a UiElementData.Unknown from a Parcel by reading a single non-null string, passed as
 * type; name and value are not read.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UiElementDataUnknownCreator : Parcelable.Creator<UiElementData.Unknown> {
  override fun createFromParcel(parcel: Parcel):UiElementData.Unknown =
      UiElementData.Unknown(
        type = parcel.readString()!!
      )

      override fun newArray(size: Int): Array<UiElementData.Unknown?> = arrayOfNulls<UiElementData.Unknown?>(size)
}
