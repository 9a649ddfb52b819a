/*
 * Command that opens its URL by calling openAction with the handler's activity and the url. When
 * the handler returns no activity, nothing happens.
 */
package app.navigation.commands

import app.navigation9.ComposeFunctionRef
import ru.telvoro.core.presentation.navigation.NavigationHandler

class OpenUrl(
    val url: String,
    val openAction: ComposeFunctionRef,
) : NavigationCommand() {

    override fun execute(navigationHandler: NavigationHandler) {
        navigationHandler.getActivity()?.let {
            openAction.invoke(it, url)
        }
    }

    /**
     * Gives log and crash-report output only the class name and the url.
     */
    override fun toString(): String {
        return "${OpenUrl::class.java.simpleName}[$url]"
    }
}
