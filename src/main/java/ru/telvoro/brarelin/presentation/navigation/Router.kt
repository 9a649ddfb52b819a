/*
 * Declares the navigation actions callers use: finishing, going back, opening named screens,
 * opening details or a filter sheet with the given data, opening a URL and showing an error
 * message.
 */
package ru.telvoro.brarelin.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.brarelin.presentation.model.transactiondetails.TransactionDetailsModel

interface Router {

    /**
     * BrareLinActivity passes its handler here each time navigation attaches.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler)

    fun finish()

    fun goBack()

    fun openHistory()

    fun openStatements()

    fun openHome()

    fun openSettings()

    fun openSupport()

    fun openPasswordRecovery()

    fun openTransactionFilter()

    fun openTransactionDetails(details: TransactionDetailsModel)

    /**
     * Filters are typed as Any, so the compiler does not check what the list holds.
     */
    fun openFilterSheet(filters: List<Any>)

    fun openUrl(url: String)

    fun showError(message: String)
}
