/*
 * Goes back to the given route through navigateToRoot on a Nav3NavigationHandler. With any other
 * handler type it writes a debug log line and does nothing else.
 */
package app.navigation.commands

import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data class Nav3BackTo(val route: NavKey) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.navigateToRoot(route)
    }
}
