/*
 * Rebuilds an UnknownStatusContent from a Parcel by reading three nullable Parcelables in order:
 * title, subtitle and image. Each is loaded through the class loader of UnknownStatusContent,
 * which is used to resolve the classes stored in the parcel.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UnknownStatusContentCreator : Parcelable.Creator<UnknownStatusContent> {
  override fun createFromParcel(parcel: Parcel):UnknownStatusContent =
      UnknownStatusContent(
    title = parcel.readParcelable<UiElementData?>(UnknownStatusContent::class.java.classLoader),
    subtitle = parcel.readParcelable<UiElementData?>(UnknownStatusContent::class.java.classLoader),
    image = parcel.readParcelable<UnknownStatusContent.Image?>(UnknownStatusContent::class.java.classLoader)
        )

      override fun newArray(size: Int): Array<UnknownStatusContent?> = arrayOfNulls<UnknownStatusContent?>(size)
}
