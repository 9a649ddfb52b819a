/*
 * Each navigation target has its own call and no method returns a value, so callers get no result
 * back. Which screen opens, and how, is left to the implementation.
 */
package ru.telvoro.dalvinia.presentation.navigation

import ru.telvoro.businessmodel.account.Account
import widgetactions.WidgetClickAction

/**
 * Navigation of the dalvinia screens, as EvlaRenRouterImpl carries it.
 */
interface Router {
    fun openMain()

    fun openProfile(mimeNexId: String)

    fun openAccountDetails(account: Account)

    fun openHistory()

    fun openTransfer(message: String)

    fun openWebPage(message: String)

    fun openDialog(title: String, onPositiveClick: WidgetClickAction)

    fun openContacts()

    fun openNotifications()

    fun openList(title: String, accounts: List<Account>)

    fun goBack()

    fun openDeeplink(mimeNexId: String)

    fun openHome()
}
