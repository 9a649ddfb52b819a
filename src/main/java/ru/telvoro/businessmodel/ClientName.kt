/*
 * Serializable, parcelable person name whose two parts default to empty strings, so either can be
 * omitted when constructing or decoding.
 */
package ru.telvoro.businessmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ClientName(
    val firstName: String = "",
    val lastName: String = "",
) : Parcelable {
    override fun toString(): String {
        return "ClientName(firstName=$firstName, lastName=$lastName)"
    }
}
