/*
 * Serializable SubscriptionState holding only an offer id, encoded under an explicit serial name.
 */
package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.SelectAccount")
data class SelectAccountState(val offerId: Int) : SubscriptionState()
