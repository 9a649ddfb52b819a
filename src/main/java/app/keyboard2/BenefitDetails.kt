/*
 * Carries an offer id and a benefit id as a serializable SubscriptionState.
 */
package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.BenefitDetails")
data class BenefitDetails(val offerId: Int, val benefitId: Int) : SubscriptionState()
