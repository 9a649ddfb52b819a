package app.navigation.commands

import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [BottomFragmentsNavigationHandler.hideAllBottomSheets]
 */
data object CloseBottomFragment : NavigationCommand() {
    /**
     * Hides every bottom sheet at once, unlike CloseOverlayBottomFragment; handlers without bottom
     * fragments skip it.
     */
    override fun execute(navigationHandler: NavigationHandler) {
        if (navigationHandler !is BottomFragmentsNavigationHandler) {
            // The handler has no bottom fragments: the command is only logged and skipped
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        (navigationHandler as? BottomFragmentsNavigationHandler)?.hideAllBottomSheets()
    }
}
