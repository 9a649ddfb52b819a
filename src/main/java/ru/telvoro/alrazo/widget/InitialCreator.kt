/*
 * Restores ViennaFileState.Initial from a Parcel. An int is read and thrown away, and the same
 * singleton object is always returned.
 */
package ru.telvoro.alrazo.widget

import android.os.Parcel
import android.os.Parcelable

class InitialCreator : Parcelable.Creator<ViennaFileState.Initial> {
  override fun createFromParcel(parcel: Parcel): ViennaFileState.Initial {
    // The int is read only to move the parcel position forward. Its value is ignored.
    parcel.readInt()
    return ViennaFileState.Initial
  }

  override fun newArray(size: Int): Array<ViennaFileState.Initial?> {
    return arrayOfNulls(size)
  }
}
