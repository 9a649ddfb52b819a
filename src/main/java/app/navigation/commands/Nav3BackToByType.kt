/*
 * Pops the Nav3 back stack up to an entry matching the KClass given, through popUpTo. The class is
 * passed as is, and a non-Nav3 handler is only logged.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import kotlin.reflect.KClass
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

data class Nav3BackToByType(val type: KClass<*>) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is Nav3NavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? Nav3NavigationHandler)?.popUpTo(type)
    }
}
