/*
 * Declares navigation actions (open screens, go back, navigate to a destination, finish the flow)
 * and a way to attach a NavigationHandler.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun openCatalog()

    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun goBack()

    fun navigateTo(destination: Any)

    fun finishFlow()

    fun openHome()

    fun openSummary()
}
