/*
 * Sealed set of user actions on the invest taxes screen, passed on as core view events.
 */
package ru.telvoro.fenlelio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.fenlelio.domain.entity.FenleLioAgentCode

sealed interface InvestTaxesEvent : CoreViewEvent {
    /**
     * Carries the agent code of the tax entry that was clicked.
     */
    data class TaxClick(val agent: FenleLioAgentCode) : InvestTaxesEvent

    data object BackClick : InvestTaxesEvent

    data object ReloadClick : InvestTaxesEvent
}
