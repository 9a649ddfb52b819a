/*
 * Hides the current message through a MessagesHandler, or only logs at debug level for other
 * handlers. The id property is part of the data class's toString, so it appears in the log text.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.UUID
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.MessagesHandler

data class HideMessage(private val id: UUID? = null) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is MessagesHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? MessagesHandler)?.hideMessage()
    }
}
