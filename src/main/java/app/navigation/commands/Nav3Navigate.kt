/*
 * Sends a NavKey to a Nav3 handler through replaceWith, or falls back to a routes handler through
 * navigateRouteWith.
 */
package app.navigation.commands

import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data class Nav3Navigate(val route: NavKey, val launchSingleTop: Boolean) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        // The cast result is kept so the Nav3 branch can call it directly.
        val v3Handler = navigationHandler as? Nav3NavigationHandler
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }

        // The early return stops the routes fallback from also running when Nav3 handled it.
        if (v3Handler != null) {
            v3Handler.replaceWith(route, launchSingleTop)
            return
        }

        // A handler that is neither type logs twice and navigates nowhere; a routes-only handler
        // logs once, then navigates with null options.
        if (navigationHandler !is RoutesNavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? RoutesNavigationHandler)?.navigateRouteWith(route, null)
    }
}
