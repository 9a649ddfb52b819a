/*
 * Holds a selectable filter option whose children are options of the same type, so a whole tree
 * can be serialized or parcelled.
 */
package ru.telvoro.dalrarel.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PredefinedFilterEntity(
    val children: List<PredefinedFilterEntity>,
    val id: String,
    val label: String,
    val selected: Boolean
) : Parcelable {

    /**
     * Returns only the label, not the data-class form with its fields.
     */
    override fun toString(): String = label
}
