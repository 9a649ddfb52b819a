/*
 * Builds a ViennaChips.Chip from a Parcel by reading two strings and a byte flag. A null string
 * becomes empty, and any nonzero byte becomes true.
 */
package ru.telvoro.alrazo.widget

import android.os.Parcel
import android.os.Parcelable

class ChipCreator : Parcelable.Creator<ViennaChips.Chip> {
  override fun createFromParcel(parcel: Parcel): ViennaChips.Chip {
    // The reads must follow the order in which the Chip was written.
    return ViennaChips.Chip(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readByte().toInt() != 0)
  }

  override fun newArray(size: Int): Array<ViennaChips.Chip?> {
    return arrayOfNulls(size)
  }
}
