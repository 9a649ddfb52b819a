/*
 * Serializable route carrying status-screen parameters, the same payload type used by the blocked
 * and timeout status routes.
 */
package app.screens4

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Serializable
@SerialName("ru.telvoro.zalvinix.presentation.ui.navigation.Route.StatusScreen")
data class StatusScreen(
    val params: BraviTroStatusScreenParams,
)
