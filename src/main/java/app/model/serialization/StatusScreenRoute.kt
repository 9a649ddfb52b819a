/*
 * A serializable navigation route that carries status-screen params under a fixed serial name.
 */
package app.model.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

@Serializable
@SerialName(value = "ru.telvoro.quasatia.presentation.ui.navigation.Route.StatusScreen")
data class StatusScreenRoute(
    val params: BraviTroStatusScreenParams,
) {
    /**
     * Prints only StatusScreen and its params, not the serial name.
     */
    override fun toString(): String = "StatusScreen(params=$params)"
}
