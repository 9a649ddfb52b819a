/*
 * Routes an arbitrary route object, with optional androidx NavOptions imported under the NavExtras
 * alias, to navigateRouteWith on a RoutesNavigationHandler. A null options value is passed along
 * as null, and other handlers are only logged.
 */
package app.navigation.commands

import androidx.navigation.NavOptions as NavExtras
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler

data class NavigateToRoute(
    private val route: Any,
    private val options: NavExtras?
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is RoutesNavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? RoutesNavigationHandler)?.navigateRouteWith(route, options)
    }
}
