/*
 * Holds serializable models for a list of subscription offers, each with an id, display text and
 * benefits.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionsOffersEntity(
    val subscriptionOffers: List<SubscriptionOfferEntity>
) {
    /**
     * The benefits field maps to the serialized key "resources"; buttonDescription accepts null.
     */
    @Serializable
    data class SubscriptionOfferEntity(
        val subscriptionOfferId: Int,
        val subscriptionName: String,
        val subscriptionTagline: String,
        val buttonName: String,
        val buttonDescription: String?,
        @SerialName("resources")
        val benefits: List<BenefitEntity>
    )
}
