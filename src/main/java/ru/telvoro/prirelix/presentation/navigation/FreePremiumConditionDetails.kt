/*
 * Declares a serializable Route destination carrying FreePremiumConditionParams; its serial name
 * is fixed to the Route.FreePremiumConditionDetails path, so encoded data keeps that name even if
 * the class moves.
 */
package ru.telvoro.prirelix.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.prirelix.presentation.navigation.Route
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionParams

@Serializable
@SerialName("ru.telvoro.prirelix.presentation.navigation.Route.FreePremiumConditionDetails")
data class FreePremiumConditionDetails(
    val conditionParams: FreePremiumConditionParams
) : Route
