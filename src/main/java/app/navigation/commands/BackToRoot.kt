/*
 * Command that calls popBackStack with no arguments on the navigation handler it is executed with.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [NavigationHandler.popBackStack]
 */
data object BackToRoot : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.popBackStack()
    }
}
