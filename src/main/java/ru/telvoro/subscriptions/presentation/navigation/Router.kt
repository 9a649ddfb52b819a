/*
 * Declares the navigation and screen-level actions that presentation code calls, routed through a
 * NavigationHandler that can be replaced or cleared with null.
 */
package ru.telvoro.subscriptions.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity

interface Router {
    fun setNavigationHandler(navigationHandler: NavigationHandler?)
    fun navigateBack()
    fun openPaymentList(paymentList: List<Int>, id: Long?)
    fun closeScreen()
    fun showLoader(show: Boolean)
    fun openSubscriptionDetails(id: Long, name: String)
    fun openUrl(url: String)
    fun openSbpLink(sbpLink: SbpLinkEntity)
}
