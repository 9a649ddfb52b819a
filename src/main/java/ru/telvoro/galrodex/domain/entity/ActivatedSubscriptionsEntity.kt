/*
 * Holds a decoded list of activated subscriptions for kotlinx.serialization, each entry carrying
 * its offer and subscription ids, display texts, a rate link and its benefits.
 */
package ru.telvoro.galrodex.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivatedSubscriptionsEntity(
    val activatedSubscriptions: List<ActivatedSubscriptionEntity>,
) {

    /**
     * The JSON keys "settingsButton" and "resources" are read into manageButtonTitle and benefits
     * through SerialName, so these properties can be renamed without changing the expected input.
     */
    @Serializable
    data class ActivatedSubscriptionEntity(
        val offerId: Int,
        val subscriptionId: Int,
        val subscriptionName: String,
        val header: String?,
        val subscriptionTagline: String,
        val rateDescription: String?,
        val cancelDescription: String?,
        val endDateDescription: String?,
        @SerialName("settingsButton")
        val manageButtonTitle: String?,
        val prolongationButton: String?,
        val rateLinkName: String,
        val rateLinkValue: String,
        val buttonName: String?,
        @SerialName("resources")
        val benefits: List<BenefitEntity>,
    )
}
