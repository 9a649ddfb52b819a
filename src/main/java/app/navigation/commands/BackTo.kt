/*
 * Command that pops the handler's back stack to the entry with its stored tag when executed.
 */
package app.navigation.commands

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Вызов метода [NavigationHandler.popBackStackTo]
 */
data class BackTo(
    val tag: String
) : NavigationCommand() {
    override fun execute(navigationHandler: NavigationHandler) {
            navigationHandler.popBackStackTo(tag)
    }
}
