/*
 * Shows fragment as a bottom sheet configured by bottomDialogParams, but only through a
 * BottomFragmentsNavigationHandler.
 */
package app.navigation.commands

import androidx.fragment.app.Fragment
import app.logging2.LoggerHolder
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams

data class OpenBottomFragment(private val fragment: Fragment, private val bottomDialogParams: BottomDialogParams) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        // Other handler types are not rejected with an error. They get a debug log line that
        // includes the command's toString, and showBottomSheet is skipped.
        if (navigationHandler !is BottomFragmentsNavigationHandler) {
            LoggerHolder.logDebug("wrong type for $this, got $navigationHandler")
        }
        (navigationHandler as? BottomFragmentsNavigationHandler)?.showBottomSheet(fragment, bottomDialogParams)
    }
}
