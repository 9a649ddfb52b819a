/*
 * Declares the navigation contract for the RalbeVan account screen: opening related screens by
 * account, goal or params, going back or closing, and attaching a NavigationHandler.
 */
package ru.telvoro.ralbevan.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams

interface Router {

    fun navigateBack()
    fun attachNavigation(handler: NavigationHandler)
    fun openTransfer(account: Account)
    fun openStatement(account: Account)
    fun openCloseAccount(account: Account)
    fun openGoal(goalId: Long)
    fun openTopUp(account: Account)
    /**
     * accountId is nullable here and in openDeepLink, so callers may pass null.
     */
    fun openHistory(accountId: Long?)
    fun openWithParams(params: RalbeVanParams)
    fun openSettings(account: Account)
    fun closeScreen()
    fun openUrl(urlAddress: String)
    fun openCategory(goalId: Long)
    fun openDeepLink(accountId: Long?, name: String, balance: String, type: String)
}
