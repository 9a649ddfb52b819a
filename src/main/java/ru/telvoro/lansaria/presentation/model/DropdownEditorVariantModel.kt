/*
 * Immutable dropdown option with id and value; unselected unless isSelected is passed.
 */
package ru.telvoro.lansaria.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class DropdownEditorVariantModel(
    val id: String,
    val value: String,
    val isSelected: Boolean = false,
)
