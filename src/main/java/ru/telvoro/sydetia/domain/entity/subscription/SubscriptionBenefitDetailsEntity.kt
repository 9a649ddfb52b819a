/*
 * Serializable model that pairs a subscription offer id with its list of benefit entries.
 */
package ru.telvoro.sydetia.domain.entity.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The offer id is read from and written to the serialized key "offerId"; subHeader may be null.
 */
@Serializable
data class SubscriptionBenefitDetailsEntity(
    @SerialName("offerId") val subscriptionOfferId: Int,
    val items: List<BenefitDetailsEntity>
) {
    @Serializable
    data class BenefitDetailsEntity(
        val resourceId: Int,
        val header: String,
        val subHeader: String?
    )
}
