/*
 * Navigation contract: a NavigationHandler is set and later cleared, and back or string-route
 * moves are requested.
 */
package ru.telvoro.taxdeduction.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {
    fun setHandler(navigationHandler: NavigationHandler)

    fun clearHandler()

    fun navigateBack()

    fun navigateTo(route: String)
}
