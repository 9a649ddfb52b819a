/*
 * Navigation route carrying CurrentConditionsParams, serialized under an explicit fully qualified
 * serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsParams
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.CurrentConditions")
data class CurrentConditions(val params: CurrentConditionsParams) : Route
