package ru.telvoro.quabetra.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * TorviNiaActivity supplies the navigation handler from the component holder each time
 * navigation attaches.
 */
interface Router {
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun closeRoute()
}
