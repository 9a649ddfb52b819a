/*
 * Events from the term-choice screen: picking a term by its month count, confirming the choice, or
 * going back.
 */
package ru.telvoro.finpicker.presentation.model.solrora

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SolroRaEvent : CoreViewEvent {

    data class TermClicked(val monthsCount: Int) : SolroRaEvent

    data object ChoiceConfirmed : SolroRaEvent

    data object BackClicked : SolroRaEvent
}
