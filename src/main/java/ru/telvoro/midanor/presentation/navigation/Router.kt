package ru.telvoro.midanor.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * LanraRaActivity calls attachNavigationHandler from its onNavigationReady.
 */
interface Router {
    fun attachNavigationHandler(handler: NavigationHandler)
    fun goBack()
}
