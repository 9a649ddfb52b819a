/*
 * Calls navigateUp on a Nav3NavigationHandler and only logs for other handlers. Being a data
 * object, it has one instance, and its toString is its name.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data object Nav3BackToStartRoute : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.navigateUp()
    }
}
