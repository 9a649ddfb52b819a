package ru.telvoro.core.presentation.navigation

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/**
 * Contract for route-based compose navigation.
 */
@Deprecated("Use Nav3NavigationHandler")
interface RoutesNavigationHandler {
    /**
     * Navigates to [route].
     */
    fun navigateRoute(route: Any, replaceCurrent: Boolean)

    /** The current route key. */
    val currentRoute: String?

    /**
     * Navigates to [route] with `NavExtras` built from [builder].
     */
    fun navigateWithBuilder(route: Any, builder: NavOptionsBuilder.() -> Unit) {
        // Builds NavExtras from the lambda first, then defers to navigateRouteWith, so
        // implementors override only that one.
        navigateRouteWith(route, navOptions(builder))
    }

    /**
     * Navigates to [route] with a pre-built `NavExtras`.
     */
    fun navigateRouteWith(route: Any, navExtras: NavOptions?)
}
