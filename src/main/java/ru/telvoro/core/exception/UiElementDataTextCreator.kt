/*
 * Rebuilds a UiElementData.Text from a Parcel by reading three strings in order: name, which may
 * be null, then value and type, which must not be.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UiElementDataTextCreator : Parcelable.Creator<UiElementData.Text> {
  override fun createFromParcel(parcel: Parcel):UiElementData.Text = UiElementData.Text(
    name = parcel.readString(),
    value = parcel.readString()!!,
    type = parcel.readString()!!
  )

      override fun newArray(size: Int): Array<UiElementData.Text?> = arrayOfNulls<UiElementData.Text?>(size)
}
