/*
 * Route destination naming a month and a condition, with both values required.
 */
package app.screens7

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.privilege.presentation.navigation.Route

/**
 * Encoded under the Route-nested serial name, not this class's own path.
 */
@Serializable
@SerialName("ru.telvoro.privilege.presentation.navigation.Route.ConditionDescriptionV2")
data class ConditionDescriptionV2(
    val month: String,
    val conditionName: String
) : Route
