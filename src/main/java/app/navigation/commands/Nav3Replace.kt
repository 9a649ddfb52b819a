/*
 * Calls popAndNavigate on a Nav3NavigationHandler with route and launchSingleTop, both passed
 * through unchanged. Any other handler type only causes a debug log line and no navigation.
 */
package app.navigation.commands

import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data class Nav3Replace(val route: NavKey, val launchSingleTop: Boolean) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.popAndNavigate(route, launchSingleTop)
    }
}
