package ru.telvoro.calviria.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Routes are plain strings; CalviRiaActivity binds the handler in onNavigationReady.
 */
interface Router {

    fun navigateTo(route: String)

    fun bindNavigationHandler(navigationHandler: NavigationHandler)

    fun navigateBack()

    fun openDialog(route: String)

    fun clearBackStack()

    fun navigateAndClear(route: String)

    fun popToRoot()

    fun openSheet(route: String)

}
