/*
 * Defines the closed set of user actions that the premium ghost offer screen emits, so a `when`
 * over them must cover every case.
 */
package ru.telvoro.prirelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

sealed interface PremiumGhostOfferEvent : CoreViewEvent {

    /**
     * Carries the tapped condition model itself, not an index.
     */
    data class FreeConditionClick(val model: FreePremiumConditionModel) : PremiumGhostOfferEvent

    data class PrivilegeClick(val model: PrivilegeItemModel) : PremiumGhostOfferEvent

    /**
     * Carries the terms link to open, as a plain string.
     */
    data class TermsClick(val url: String) : PremiumGhostOfferEvent

    data object ActivateClick : PremiumGhostOfferEvent

    data object RefreshClick : PremiumGhostOfferEvent

    data object NotAtThisTimeClick : PremiumGhostOfferEvent

    data object BackClick : PremiumGhostOfferEvent
}
