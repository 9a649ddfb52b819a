package dynamicui.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isLdp defaults to true, so an encoded route without it decodes as true.
 */
@Serializable
@SerialName("ru.telvoro.soldetra.presentation.navigation.Route.DynamicScreen")
internal data class DynamicScreen(val path: String, val params: String, val isLdp: Boolean = true)
