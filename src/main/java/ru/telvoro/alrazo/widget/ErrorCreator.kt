/*
 * Restores a ViennaFileState.Error from a Parcel by reading one Bitmap, which may be null. The
 * Error class's loader resolves it.
 */
package ru.telvoro.alrazo.widget

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class ErrorCreator : Parcelable.Creator<ViennaFileState.Error> {
  override fun createFromParcel(parcel: Parcel): ViennaFileState.Error {
    return ViennaFileState.Error(
      parcel.readParcelable<Bitmap>(ViennaFileState.Error::class.java.classLoader)
    )
  }

  override fun newArray(size: Int): Array<ViennaFileState.Error?> {
    return arrayOfNulls(size)
  }
}
