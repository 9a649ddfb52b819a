/*
 * Holds subscription availability flags and derives whether subscriptions exist at all or are only
 * on offer.
 */
package ru.telvoro.businessmodel.galrodex

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionAvailable(
    val activatedSubscriptionsExist: Boolean,
    val subscriptionOffersAvailable: Boolean,
    val isOnError: Boolean = false
) {
    val isAvailable: Boolean
        get() = activatedSubscriptionsExist || subscriptionOffersAvailable

    /**
     * True only when offers exist and none are activated.
     */
    val isOfferAvailable: Boolean
        get() = !activatedSubscriptionsExist && subscriptionOffersAvailable
}
