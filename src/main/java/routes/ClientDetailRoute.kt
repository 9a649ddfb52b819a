/*
 * Navigation route to client details, carrying ClientDetailInitialParams. BundleRouteMapper builds
 * it with the Agreement variant.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailInitialParams
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.ClientDetail")
data class ClientDetailRoute(val initialParams: ClientDetailInitialParams) : Route {
    /**
     * Drops the Route suffix from the printed name.
     */
    override fun toString(): String = "ClientDetail(initialParams=$initialParams)"
}
