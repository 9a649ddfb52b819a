/*
 * Models a commission with a name, an optional value and a set of items, each serializable and
 * parcelable.
 */
package ru.telvoro.elrarix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Commission(
    val name: String,
    val value: String?,
    val items: Set<Item>
) : Parcelable {

    /**
     * Items with the same description and value count once in the items set, because data-class
     * equality compares both fields.
     */
    @Serializable
    @Parcelize
    data class Item(
        val description: String,
        val value: String
    ) : Parcelable
}
