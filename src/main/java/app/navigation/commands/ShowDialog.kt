/*
 * Asks a DialogsNavigationHandler to show a dialog identified by a UUID, passing a function that
 * builds the Dialog from a Context instead of a ready instance. Other handlers get a debug log
 * call, and nothing is shown.
 */
package app.navigation.commands

import android.app.Dialog
import android.content.Context
import app.logging2.LoggerHolder
import java.util.Objects
import java.util.UUID
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

internal data class ShowDialog(
    val dialogId: UUID,
    val buildFunction: (Context) -> Dialog,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        val handler = navigationHandler as? DialogsNavigationHandler
        if (handler == null) {
            // The handler cannot run this command: log it and skip
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        handler?.showDialog(dialogId, buildFunction)
    }
}
