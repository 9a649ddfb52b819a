/*
 * Command that calls navigateToTag with its stored tag on the navigation handler it is executed
 * with.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [NavigationHandler.navigateToTag]
 */
data class CloseFragment(
    val tag: String,
) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.navigateToTag(tag)
    }
}
