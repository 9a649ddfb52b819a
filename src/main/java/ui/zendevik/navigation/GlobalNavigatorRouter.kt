/*
 * Implements the Router so that close clears the GlobalNavigator's entire back stack.
 */
package ui.zendevik.navigation

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.zendevik.presentation.navigation.Router

internal class GlobalNavigatorRouter(
    private val navigator: GlobalNavigator,
) : Router {
    override fun close() {
        navigator.clearBackStack()
    }
}
