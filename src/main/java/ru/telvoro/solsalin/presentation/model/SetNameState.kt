/*
 * Compose-stable state with an optional text value and an edit-mode flag, which default to null
 * and false.
 */
package ru.telvoro.solsalin.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class SetNameState(
    val value: String? = null,
    val isEditMode: Boolean = false
)
