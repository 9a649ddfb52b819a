/*
 * Lists the lifecycle and user events a term-selection screen receives; ItemSelected carries the
 * position of the tapped option.
 */
package ru.telvoro.sybeza.presentation.model.termselection

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class MortgageTermSelectionEvent : CoreViewEvent {
    object Init : MortgageTermSelectionEvent()
    object ContinueClicked : MortgageTermSelectionEvent()
    object BackClick : MortgageTermSelectionEvent()
    data class ItemSelected(val itemIndex: Int) : MortgageTermSelectionEvent()
}
