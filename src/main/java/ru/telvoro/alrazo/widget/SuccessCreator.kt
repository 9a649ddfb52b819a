/*
 * Rebuilds a ViennaFileState.Success from a Parcel. It reads a string, which may be null, and then
 * a Bitmap, which may be null.
 */
package ru.telvoro.alrazo.widget

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class SuccessCreator : Parcelable.Creator<ViennaFileState.Success> {
  override fun createFromParcel(parcel: Parcel): ViennaFileState.Success {
    return ViennaFileState.Success(
      parcel.readString(),
      parcel.readParcelable<Bitmap>(ViennaFileState.Success::class.java.classLoader)
    )
  }

  override fun newArray(size: Int): Array<ViennaFileState.Success?> {
    return arrayOfNulls(size)
  }
}
