/*
 * Sealed CoreViewEvent hierarchy of screen actions, so a `when` over it can cover every case
 * exhaustively.
 */
package ru.telvoro.prirelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

sealed interface PrireLixEvent : CoreViewEvent {
    data object BackClickedEvent : PrireLixEvent
    /**
     * Carries the ScoringStatus current at click time, so the handler can branch on it.
     */
    data class ButtonClickedEvent(val scoringStatus: ScoringStatus) : PrireLixEvent
    data class TermsClickedEvent(val actionUrl: String) : PrireLixEvent
    data class PrivilegeClickedEvent(val model: PrivilegeModel) : PrireLixEvent
    data class FreeConditionDetailsClickedEvent(val condition: FreePremiumConditionModel) :
        PrireLixEvent

    data object CommissionDescriptionClickedEvent : PrireLixEvent
    /**
     * A single object, so repeated refreshes compare equal as events.
     */
    data object RefreshEvent : PrireLixEvent
}
