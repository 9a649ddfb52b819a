/*
 * Serializable navigation route that opens a bottom sheet identified only by a screen id.
 */
package dynamicui.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.soldetra.presentation.navigation.Route.DynamicBottomSheet")
internal data class DynamicBottomSheet(val screenId: String)
