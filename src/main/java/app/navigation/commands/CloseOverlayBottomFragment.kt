package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [BottomFragmentsNavigationHandler.closeBottomSheet]
 */
data object CloseOverlayBottomFragment : NavigationCommand() {
    /**
     * Closes one sheet via closeBottomSheet, whereas CloseBottomFragment hides all; other handlers
     * skip it.
     */
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is BottomFragmentsNavigationHandler) {
            // The handler has no bottom fragments: the command is only logged and skipped
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        (navigationHandler as? BottomFragmentsNavigationHandler)?.closeBottomSheet()
    }
}
