/*
 * Rebuilds an UnknownStatusAction from a Parcel by reading text, value and the type's enum name in
 * order; valueOf throws if that name matches no ActionType constant.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UnknownStatusActionCreator : Parcelable.Creator<UnknownStatusAction> {
  override fun createFromParcel(parcel: Parcel):UnknownStatusAction =
      UnknownStatusAction(
    text = parcel.readString()!!,
    value = parcel.readString()!!,
    type = UnknownStatusAction.ActionType.valueOf(parcel.readString()!!)
  )

      override fun newArray(size: Int): Array<UnknownStatusAction?> = arrayOfNulls<UnknownStatusAction?>(size)
}
