/*
 * Serializable holder for a list of subscription offers, each carrying only an integer id.
 */
package ru.telvoro.sydetia.domain.entity.subscription

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsOffersEntity(
    val subscriptionOffers: List<SubscriptionOfferEntity>
) {
    @Serializable
    data class SubscriptionOfferEntity(val subscriptionOfferId: Int)
}
