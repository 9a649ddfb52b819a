/*
 * View state for a titled chip list whose items can be of any element type, with an optional Int
 * checkedItem; toString labels it ShowChipsState.
 */
package ru.telvoro.lantato.presentation.viewmodel.itemchooser

import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewState

data class ChipsState(
        val title: String,
        val items: ArrayList<*>,
        val checkedItem: Int?
) : ItemChooserViewState {

    override fun toString(): String =
            "ShowChipsState(title=$title, items=$items, checkedItem=$checkedItem)"
}
