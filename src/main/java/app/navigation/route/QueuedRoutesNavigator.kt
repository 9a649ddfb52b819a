/*
 * Opens each route through the global navigator straight away and keeps any route whose navigation
 * throws IllegalStateException, so flush can try it again later.
 */
package app.navigation.route

import routeoptions.ComponentBuilders
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler
import ru.telvoro.securebankmoneyblock.presentation.navigation.BufferedRoutesNavigator

internal class QueuedRoutesNavigator(
    routesNavigationHandler: GlobalNavigator
) : BufferedRoutesNavigator {

    private val navigationHandler: RoutesNavigationHandler = routesNavigationHandler

    // Routes that could not be opened yet; they are replayed on flush
    private val pendingRoutes = mutableSetOf<Pair<Any, ((Any?) -> Unit)?>>()

    override fun enqueue(route: Any, buildHandler: ((Any?) -> Unit)?) {
        try {
            // Options are built only when a handler is given; without one the route is opened with
            // null options.
            val options = if (buildHandler != null) ComponentBuilders.buildOptions(buildHandler) else null
            navigationHandler.navigateRouteWith(route, options)
        } catch (e: IllegalStateException) {
            // Only IllegalStateException defers a route; any other exception still reaches the
            // caller.
            pendingRoutes += route to buildHandler
        }
    }

    override fun flush() {
        pendingRoutes.forEach { (route, buildHandler) ->
            enqueue(route, buildHandler)
        }
        // Replayed routes go through enqueue again, and the buffer is emptied only after that
        // replay pass.
        pendingRoutes.clear()
    }
}
