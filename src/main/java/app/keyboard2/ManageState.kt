/*
 * Serializable SubscriptionState with an offer id, a subscription id and a benefit count; its
 * serial name survives class renames.
 */
package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.Manage")
data class ManageState(val offerId: Int, val subscriptionId: Int, val benefitsCount: Int) : SubscriptionState()
