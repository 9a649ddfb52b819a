/*
 * Command that calls exit on the navigation handler it is executed with.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [NavigationHandler.exit]
 */
data object Exit : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.exit()
    }
}
