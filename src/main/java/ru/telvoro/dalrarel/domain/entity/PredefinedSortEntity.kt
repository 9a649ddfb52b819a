/*
 * Holds a sort option's id and display label, serializable and parcelable, with a nested
 * ascending/descending direction enum.
 */
package ru.telvoro.dalrarel.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PredefinedSortEntity(
    val id: String,
    val label: String,
) : Parcelable {

    /**
     * Returns only the label instead of the generated data-class text.
     */
    override fun toString(): String = label

    enum class Direction {
        ASC, DESC
    }
}
