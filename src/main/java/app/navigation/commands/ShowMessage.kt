package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.MessagesHandler

/**
 * Вызов метода [MessagesHandler.showMessage]
 */
data class ShowMessage(val messageBundle: MessageBundle) : NavigationCommand() {
    /**
     * Once executed, a handler that is not a MessagesHandler drops the bundle; it is not re-queued
     * for a later handler.
     */
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is MessagesHandler) {
            // The handler cannot show messages: the command is only logged and skipped
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        (navigationHandler as? MessagesHandler)?.showMessage(messageBundle)
    }
}
