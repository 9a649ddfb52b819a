/*
 * Command that passes the requested progress visibility straight to the handler's
 * setProgressVisible.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

data class ShowProgress(val show: Boolean) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.setProgressVisible(show)
    }
}
