/*
 * Shows a DialogFragment under its dialog id, fullscreen or not, through a handler that supports
 * dialogs. Any other handler gets only a debug log call, and the command then does nothing.
 */
package app.navigation.commands

import androidx.fragment.app.DialogFragment
import app.logging2.LoggerHolder
import java.util.Objects
import java.util.UUID
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.dialog.DialogsNavigationHandler

/**
 * As a data class, two commands are equal only when id, fragment and the fullscreen flag all
 * match.
 */
data class ShowDialogFragment(
    val dialogId: UUID,
    val fragment: DialogFragment,
    val fullscreen: Boolean
) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is DialogsNavigationHandler) {
            // The handler cannot show dialogs: the command is only logged and skipped
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        (navigationHandler as? DialogsNavigationHandler)?.showDialogFragment(
            dialogId,
            fragment,
            fullscreen
        )
    }
}
