/*
 * Models a form field as empty, text-holding, errored or hidden.
 */
package ru.telvoro.dalberel.presentation.model.confirmstep

import androidx.compose.runtime.Immutable

@Immutable
sealed class FieldState {

    data object Empty : FieldState()

    data class Value(val value: String) : FieldState()

    data object Error : FieldState()

    data object Hidden : FieldState()

    /**
     * True only for Value and Error; Empty and Hidden stay unshown.
     */
    fun shouldShown(): Boolean =
        this is Value || this is Error
}
