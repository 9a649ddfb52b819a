/*
 * Describes the view state of the self-employed occupation bottom sheet. It has two entries,
 * description and INN, each with a title string resource and a filled flag, plus a loading flag.
 */
package ru.telvoro.sybeza.presentation.model.occupation

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.mvvm.CoreViewState

data class SelfEmployedOccupationBottomState(
    val itemDescription: Item = Item(
        titleResId = SybeZaStringIds.sybeza_occupation_self_employed_bottomsheet_item_description_title,
        isFilled = false,
    ),
    val itemInn: Item = Item(
        titleResId = SybeZaStringIds.sybeza_occupation_self_employed_bottomsheet_item_inn_title,
        isFilled = false
    ),
    val isLoading: Boolean = false
) : CoreViewState {

    /**
     * One bottom-sheet entry. Both defaults start with isFilled false, so a freshly built state
     * shows neither entry as filled.
     */
    data class Item(
        @StringRes
        val titleResId: Int,
        val isFilled: Boolean
    )
}
