/*
 * Defines the closed set of actions the choose-address screen sends as view events, so a handler
 * can match them exhaustively.
 */
package ru.telvoro.alledex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.presentation.model.DropdownVariantModel

sealed interface ChooseAddressEvent : CoreViewEvent {
    /**
     * Carries the input text exactly as typed.
     */
    data class OnAddressInputChanged(val input: String) : ChooseAddressEvent
    data class OnVariantClicked(val variant: DropdownVariantModel) : ChooseAddressEvent
    data object OnProceedBtnClicked : ChooseAddressEvent
    data object OnBackPressed : ChooseAddressEvent
}
