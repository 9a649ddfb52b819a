/*
 * Navigation route that carries the entered code word to the hint input screen.
 */
package codeword.presentation.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.codeword.presentation.navigation.Route

/**
 * The fixed serial name keeps encoded routes decodable whatever this class is named.
 */
@Serializable
@SerialName("ru.telvoro.codeword.presentation.navigation.Route.HintInputScreen")
internal data class HintInputScreenRoute(
    val codeWordInputValue: String
) : Route {
    override fun toString(): String = "HintInputScreen(codeWordInputValue=$codeWordInputValue)"
}
