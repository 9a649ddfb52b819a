/*
 * Navigation contract for the screen: SelfEmployedActivity supplies a NavigationHandler through
 * setNavigationHandler, the show methods switch screens, openUrl opens a titled page and showError
 * passes a message.
 */
package ru.telvoro.selfemployed.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun showLendingScreen()

    fun showPendingScreen()

    fun showErrorStubScreen()

    fun showFisaStopScreen()

    fun showEmailMissingScreen()

    fun openUrl(url: String, title: String)

    fun showError(message: String)
}
