/*
 * User actions sent from the offer screen; because the interface is sealed, a when over them must
 * cover all four cases.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalroDexOfferViewEvent : CoreViewEvent {

    data class ActivateSubscriptionClick(val offerId: Int) : GalroDexOfferViewEvent

    /**
     * A benefit click may carry no link, since deeplinkUrl defaults to null.
     */
    data class BenefitClick(
        val offerId: Int,
        val benefitId: Int,
        val amplitudeName: String,
        val deeplinkUrl: String? = null,
    ) : GalroDexOfferViewEvent

    data object Retry : GalroDexOfferViewEvent

    data object BackClick : GalroDexOfferViewEvent
}
