/*
 * View state for a two-option checkbox chooser, holding the checked position or null.
 */
package ru.telvoro.lantato.presentation.viewmodel.itemchooser

import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewState

data class ShowCheckBoxState(
    val title: String,
    val items: ArrayList<String>,
    val checkedItem: Int?,
    val hint: String?,
) : ItemChooserViewState
