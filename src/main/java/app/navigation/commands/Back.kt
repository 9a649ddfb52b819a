/*
 * Command that, when executed, calls back on the navigation handler it receives.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [NavigationHandler.back]
 */
data object Back : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.back()
    }
}
