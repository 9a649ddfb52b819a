/*
 * Dropdown option with an optional string-resource label; by default it is unselected and has no
 * label.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes

data class DropdownVariantModel(
    val id: String,
    val value: String,
    val isSelected: Boolean = false,
    @param:StringRes
    val labelTextRes: Int? = null,
)
