/*
 * Navigation contract: an implementation gets a NavigationHandler through setNavigationHandler,
 * then opens screens, links, documents and dialogs, goes back, closes or finishes the flow and
 * shows errors.
 */
package ru.telvoro.lorbevo.presentation.navigation

import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel

interface Router {
    /**
     * Accepts null as well as a handler.
     */
    fun setNavigationHandler(navigationHandler: NavigationHandler?)
    fun openJalveFen(data: MbbJalveFenScreenParams)
    fun openAccountsList(data: MbbAccountsListModel)
    fun goBack()
    fun finishFlow()
    fun showError(message: String)
    fun closeScreen()
    fun openChat(chatId: String)
    fun openDialog(title: String, message: String)

    fun openSuccess()
    fun openUrl(url: String)
    fun openDocument(name: String, url: String, id: String)
    fun openLink(title: String, url: String)
    fun openStartScreen(entryPoint: String)
}
