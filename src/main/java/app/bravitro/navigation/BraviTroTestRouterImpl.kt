/*
 * Sends test-feature navigation through the shared GlobalNavigator: navigateTo wraps the type in a
 * TestFeatureRoute with a null second argument, and bindNavigationHandler makes the given handler
 * the root handler, passing true.
 */
package app.bravitro.navigation

import android.content.Context
import app.belvetro.TestFeatureRoute
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.dalvaro.presentation.navigation.Route.TestFeatureType
import ru.telvoro.dalvaro.presentation.navigation.Router

class BraviTroTestRouterImpl(
    context: Context,
    private val navigator: GlobalNavigator,
) : Router {
    override fun navigateTo(type: TestFeatureType) {
        navigator.navigateRouteWith(TestFeatureRoute(type), null)
    }

    override fun bindNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
