/*
 * Dropdown editor option; by default it is unselected and clickable, has no description, and shows
 * its value without one.
 */
package ru.telvoro.talsara.presentation.model

data class DropdownEditorVariantModel(
    val id: String,
    val value: String,
    val description: String? = null,
    val isValueDisplayedWithDescription: Boolean = false,
    val isSelected: Boolean = false,
    val isClickable: Boolean = true,
)
