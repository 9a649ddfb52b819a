/*
 * Declares the serializable Agreement navigation route, which carries a FlowInfo and is saved
 * under the listed serial name.
 */
package melvolio.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.belbevik.domain.entity.FlowInfo
import ru.telvoro.belbevik.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.belbevik.presentation.navigation.Route.Agreement")
data class Agreement(val flowInfo: FlowInfo) : Route
