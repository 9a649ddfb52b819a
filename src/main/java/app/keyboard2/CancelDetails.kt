/*
 * Serializable SubscriptionState with a subscription id and a benefit count, under a fixed serial
 * name.
 */
package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.CancelDetails")
data class CancelDetails(val subscriptionId: Int, val benefitsCount: Int) : SubscriptionState()
