/*
 * Pops a route-aware handler's back stack to a given route; any handler that is not a
 * RoutesNavigationHandler gets only a debug log call.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler

internal data class PopBackStackToRoute(
    val route: Any,
    val inclusive: Boolean,
    val saveState: Boolean = false,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        val handler = navigationHandler as? RoutesNavigationHandler
        if (handler == null) {
            // The handler cannot run this command: log it and skip
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        // This safe call does nothing when the cast failed, because the null branch above does not
        // return.
        handler?.navigateRoute(route, inclusive)
    }
}
