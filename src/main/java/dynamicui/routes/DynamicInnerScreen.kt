package dynamicui.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ScreenModel

/**
 * The whole model is encoded into the route, so ScreenModel must be serializable.
 */
@Serializable
@SerialName("ru.telvoro.soldetra.presentation.navigation.Route.DynamicInnerScreen")
internal data class DynamicInnerScreen(val model: ScreenModel)
