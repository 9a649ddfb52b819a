/*
 * Replaces navigation with the graph named by key, using stack as its list of NavKey entries, when
 * run on a Nav3NavigationHandler.
 */
package app.navigation.commands

import androidx.navigation3.runtime.NavKey
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.NavGraphKey

data class Nav3AddBackStack(val key: NavGraphKey, val stack: List<NavKey>) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            // A mismatched handler is only logged, and the data class toString puts both key and
            // stack into the message.
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.navigateToGraph(key, stack)
    }
}
