/*
 * Rebuilds a ViennaFileState.Loading from a Parcel. It reads two floats and then a Bitmap, which
 * may be null, in that fixed order.
 */
package ru.telvoro.alrazo.widget

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

class LoadingCreator : Parcelable.Creator<ViennaFileState.Loading> {
  override fun createFromParcel(parcel: Parcel): ViennaFileState.Loading {
    // The read order must match the order the fields were written, or the floats and the bitmap
    // come out misaligned.
    return ViennaFileState.Loading(
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readParcelable<Bitmap>(ViennaFileState.Loading::class.java.classLoader)
    )
  }

  override fun newArray(size: Int): Array<ViennaFileState.Loading?> {
    return arrayOfNulls(size)
  }
}
