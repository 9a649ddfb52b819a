/*
 * Serializable holder for a list of short subscription entries, decoded with
 * kotlinx.serialization.
 */
package ru.telvoro.galrodex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActivatedSubscriptionsShortDto(
    val shortActivatedDescriptions: List<ActivatedSubscriptionShortDto>
) {
    /**
     * Every field except clientSubscriptionId has a default, so input without those keys still
     * decodes, giving null text or stopped as false.
     */
    @Serializable
    data class ActivatedSubscriptionShortDto(
        val clientSubscriptionId: Int,
        val subscriptionName: String? = null,
        val nextPaymentDateDescription: String? = null,
        val stopped: Boolean = false,
        val endDateOfService: String? = null,
        val subscriptionTagline: String? = null
    )
}
