/*
 * Holds one dropdown variant with display flags; defaults leave it unselected, clickable and
 * without description.
 */
package ru.telvoro.passportupdatingv2.presentation.model

data class DropdownEditorVariantModel(
    val id: String,
    val value: String,
    val description: String? = null,
    val isValueDisplayedWithDescription: Boolean = false,
    val isSelected: Boolean = false,
    val isClickable: Boolean = true,
)
