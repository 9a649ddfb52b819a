/*
 * Rebuilds a UiElementData.TextWithImage from a Parcel by reading four strings in a fixed order:
 * name and iconUrl may be null, and value and type must not be.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UiElementDataTextWithImageCreator : Parcelable.Creator<UiElementData.TextWithImage> {
  override fun createFromParcel(parcel: Parcel):UiElementData.TextWithImage =
      UiElementData.TextWithImage(
    name = parcel.readString(),
    value = parcel.readString()!!,
    iconUrl = parcel.readString(),
  type = parcel.readString()!!
        )

      override fun newArray(size: Int): Array<UiElementData.TextWithImage?> = arrayOfNulls<UiElementData.TextWithImage?>(size)
}
