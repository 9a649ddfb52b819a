/*
 * Represents a field as one of four states, each carrying an id; two of the states also hold the
 * list of choices.
 */
package ru.telvoro.dalberel.presentation.model.confirmstep

import androidx.compose.runtime.Immutable

@Immutable
sealed class SelectableField<T>(open val id: Int){

    /**
     * Returns the stored choices for NotSelected or SelectedByUser, and an empty list for Empty
     * and Selected.
     */
    val availableValuesOrEmpty: List<T>
        get() = (this as? SelectedByUser)?.availableValues ?:
            (this as? NotSelected)?.availableValues ?: emptyList()

    data class Empty<T>(override val id: Int) : SelectableField<T>(id)

    data class NotSelected<T>(
        override val id: Int,
        val availableValues: List<T>
    ): SelectableField<T>(id)

    data class Selected<T>(
        override val id: Int,
        val value: T
    ): SelectableField<T>(id)

    data class SelectedByUser<T>(
        override val id: Int,
        val value: T,
        val availableValues: List<T>
    ): SelectableField<T>(id)
}
