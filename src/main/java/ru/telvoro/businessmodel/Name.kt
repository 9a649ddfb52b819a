/*
 * Deprecated wrapper around a single mutable name; Parcelize generates the parceling code and
 * toString prints the field.
 */
package ru.telvoro.businessmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Удалить и не использовать")
@Parcelize
data class Name(
    var name: String = ""
) : Parcelable {
    override fun toString(): String {
        return "Name(name=$name)"
    }
}
