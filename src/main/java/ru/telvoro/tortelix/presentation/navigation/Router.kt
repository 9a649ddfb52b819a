/*
 * Takes a nullable navigation handler, so it can be cleared. It navigates by string route and
 * checks beforehand whether a route is allowed.
 */
package ru.telvoro.tortelix.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun setNavigationHandler(handler: NavigationHandler?)
    fun navigate(route: String)
    fun canNavigate(route: String): Boolean
    fun navigateBack()
    fun onBackPressed()
}
