/*
 * Dismisses the dialog whose UUID is dialogId, but only when the handler is a
 * DialogsNavigationHandler.
 */
package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.UUID
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

data class HideDialog(val dialogId: UUID) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        // Any other handler gets a debug log entry and no dismissal.
        if (navigationHandler !is DialogsNavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? DialogsNavigationHandler)?.dismissDialog(dialogId)
    }
}
