/*
 * Describes a selectable option by id and value, unselected unless stated otherwise.
 */
package ru.telvoro.alledex.presentation.model

data class DropdownVariantModel(
    val id: String,
    val value: String,
    val isSelected: Boolean = false
)
