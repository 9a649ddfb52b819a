/*
 * View state for a titled selector whose items can be of any element type, with an optional
 * selected String and an optional hint; toString labels it ShowSelectorState.
 */
package ru.telvoro.lantato.presentation.viewmodel.itemchooser

import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewState

data class SelectorState(
        val title: String,
        val items: ArrayList<*>,
        val selectedItem: String?,
        val hint: String?
) : ItemChooserViewState {

    override fun toString(): String =
            "ShowSelectorState(title=$title, items=$items, selectedItem=$selectedItem, hint=$hint)"
}
