/*
 * Serializable data holders for a list of short subscription offer entries, each with an id, a
 * name, a tagline and rate descriptions.
 */
package ru.telvoro.galrodex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionOffersShortDto(
    val shortOfferDescriptions: List<SubscriptionOfferShort>
) {

    /**
     * Only the trial rate description is nullable, so an entry may carry no trial text while every
     * other field must be present.
     */
    @Serializable
    data class SubscriptionOfferShort(
        val subscriptionOfferId: Int,
        val subscriptionName: String,
        val subscriptionTagline: String,
        val baseRateDescription: String,
        val trialRateDescription: String?
    )
}
