/*
 * Defines the events sent from the activated subscription screen as a sealed set extending
 * CoreViewEvent, so handlers can match every case exhaustively.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ActivatedSubscriptionViewEvent : CoreViewEvent {
    data class ManageSubscriptionClick(
        val offerId: Int,
        val subscriptionId: Int,
        val benefitsCount: Int
    ) : ActivatedSubscriptionViewEvent

    /**
     * Events that carry no data are data objects, so only one instance of each exists.
     */
    data object BackClick : ActivatedSubscriptionViewEvent
    data object Retry : ActivatedSubscriptionViewEvent
    /**
     * deeplinkUrl defaults to null, so a benefit click can be created without a link.
     */
    data class BenefitClick(
        val offerId: Int,
        val benefitId: Int,
        val amplitudeName: String,
        val deeplinkUrl: String? = null
    ) : ActivatedSubscriptionViewEvent

    data class DeactivateSubscriptionClick(
        val subscriptionId: Int,
        val benefitsCount: Int
    ) : ActivatedSubscriptionViewEvent

    data class ProlongationButtonClick(
        val subscriptionId: Int
    ) : ActivatedSubscriptionViewEvent

    data class InfoButtonClick(
        val link: String
    ) : ActivatedSubscriptionViewEvent
}
