/*
 * Holds the module's navigation contract. ZenlaTorActivity passes its NavigationHandler to attach
 * once navigation is ready. The open methods and goBack then drive screen changes, and
 * setToolbarState controls the toolbar's back button and title.
 */
package ru.telvoro.zenlator.presentation.navigation

import java.time.LocalDate
import ru.telvoro.core.presentation.navigation.NavigationHandler

interface Router {

    fun attach(navigationHandler: NavigationHandler)

    // navigation routes
    fun openHome()
    fun openProducts()
    fun openSavings()
    fun openDeposit()
    fun openDetails(id: String)
    fun openSettings()
    fun openHistory()
    fun openProfile()
    fun openSupport()
    fun openInfo()
    fun openDatePeriod(start: LocalDate, end: LocalDate)
    fun openWebView(url: String)
    fun goBack()

    // toolbar control
    fun setToolbarState(
        showBackButton: Boolean,
        showTitle: Boolean
    )
}
