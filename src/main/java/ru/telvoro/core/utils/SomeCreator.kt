/*
 * Rebuilds Option.Some from the layout Some.writeToParcel writes: a leading 1 means a class name
 * followed by a Parcelable, and any other value means a value written with writeValue.
 */
package ru.telvoro.core.utils

import android.os.Parcel
import android.os.Parcelable
import ru.telvoro.core.utils.Option.Some

class SomeCreator : Parcelable.Creator<Some<Any>> {

    override fun createFromParcel(source: Parcel): Some<Any> {
        return if (source.readInt() == 1) {
            val assemblyQualifiedName = source.readString()!!
            // Reads with the named class's loader; an unknown class or a null result throws.
            val value = source.readParcelable<Parcelable>(Class.forName(assemblyQualifiedName).classLoader)!!
            Some(value)
        } else {
            val value = source.readValue(null)!!
            Some(value)
        }
    }

    override fun newArray(size: Int): Array<Some<Any>?> = arrayOfNulls(size)
}
