/*
 * Passes route to navigateTo on a Nav3NavigationHandler, which gives the command its new start
 * route. A handler of another type only produces a debug log line.
 */
package app.navigation.commands

import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data class Nav3OpenNewStartRoute(val route: NavKey) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.navigateTo(route)
    }
}
