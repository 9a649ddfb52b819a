/*
 * Serializable route with status-screen parameters; when encoded, its serial name, not its
 * payload, tells it apart from the other status routes.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.TimeoutStatusScreen")
data class TimeoutStatusScreen(
    val params: BraviTroStatusScreenParams,
)
