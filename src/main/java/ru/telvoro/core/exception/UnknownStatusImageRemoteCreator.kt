/*
 * Recreates a Remote status image from a parcel by reading its url, turning a null string into an
 * empty url; newArray allocates null slots.
 */
package ru.telvoro.core.exception

import android.os.Parcel
import android.os.Parcelable

class UnknownStatusImageRemoteCreator: Parcelable.Creator<UnknownStatusContent.Image.Remote> {
    override fun createFromParcel(parcel: Parcel): UnknownStatusContent.Image.Remote {
        return UnknownStatusContent.Image.Remote(parcel.readString().orEmpty())
    }

    override fun newArray(size: Int): Array<UnknownStatusContent.Image.Remote?> {
        return arrayOfNulls(size)
    }
}
