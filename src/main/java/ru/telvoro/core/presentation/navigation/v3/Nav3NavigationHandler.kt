package ru.telvoro.core.presentation.navigation.v3

import androidx.navigation3.runtime.NavKey
import kotlin.reflect.KClass

/**
 * Navigation contract for Nav3 routes.
 */
interface Nav3NavigationHandler {

    /** Navigate to the specified [key]. */
    fun navigateTo(key: NavKey)

    /** Navigate back to the previous entry in the back stack. */
    fun navigateUp()

    fun popAndNavigate(key: NavKey, inclusive: Boolean)

    fun navigateToRoot(key: NavKey)

    fun replaceWith(key: NavKey, animated: Boolean)
    fun navigateToGraph(homeRoot: NavGraphKey, subRoutes: List<NavKey>)

    /**
     * Takes a route class rather than an instance, so the target is matched by type.
     */
    fun popUpTo(route: KClass<*>)
}
