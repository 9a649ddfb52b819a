/*
 * Implements the special-offers Router on GlobalNavigator. setNavigationHandler registers the
 * handler as the root handler, and closeRoute clears the entire back stack rather than popping one
 * screen.
 */
package app.specialoffers.nav

import android.content.Context
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.quabetra.presentation.navigation.Router

class SpecialOffersRouterImpl(
    context: Context,
    private val navigator: GlobalNavigator
) : Router {

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun closeRoute() {
        navigator.clearBackStack()
    }
}
