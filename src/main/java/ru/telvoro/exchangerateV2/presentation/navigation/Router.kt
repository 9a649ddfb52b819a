/*
 * Navigation contract for the exchange-rate screens: it takes a NavigationHandler and offers
 * route, back, home and main moves.
 */
package ru.telvoro.exchangerateV2.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun navigateTo(route: String)

    fun navigateBack()

    fun navigateToHome()

    fun navigateToMain()

}
