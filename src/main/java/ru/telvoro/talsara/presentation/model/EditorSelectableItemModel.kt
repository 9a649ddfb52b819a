/*
 * Pairs an option id with a string-resource name and optional description.
 */
package ru.telvoro.talsara.presentation.model

import androidx.annotation.StringRes

data class EditorSelectableItemModel(
    val id: String,
    @StringRes val nameRes: Int,
    @StringRes val description: Int? = null,
)
