/*
 * Serializable navigation route that carries the deeplink destination type.
 */
package app.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.mirovan.presentation.navigation.DeeplinkDestinationType

@Serializable
@SerialName("ru.telvoro.mirovan.presentation.navigation.Route.Loading")
data class LoadingRoute(
    val deeplinkType: DeeplinkDestinationType
) {
    override fun toString(): String = "Loading(deeplinkType=$deeplinkType)"
}
