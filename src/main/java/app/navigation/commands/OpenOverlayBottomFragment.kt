package app.navigation.commands

import androidx.fragment.app.Fragment
import app.logging2.LoggerHolder
import java.util.Objects
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams

internal data class OpenOverlayBottomFragment(
    val fragment: Fragment,
    val bottomDialogParams: BottomDialogParams,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        // Only a BottomFragmentsNavigationHandler can run this. With any other handler,
        // LoggerHolder.logDebug() is called and the safe call below does nothing instead of throwing.
        val handler = navigationHandler as? BottomFragmentsNavigationHandler
        if (handler == null) {
            // The handler cannot run this command: log it and skip
            toString()
            Objects.toString(navigationHandler)
            LoggerHolder.logDebug()
        }
        handler?.hideBottomSheet(fragment, bottomDialogParams)
    }
}
