/*
 * Navigation contract for the card details feature. The host activity hands itself over through
 * openCardHost, and screens then open other flows, dialogs, links and tabs through these methods.
 * Besides navigation, it builds the tab list and a share intent, and it loads a card by id in a
 * suspending call.
 */
package ru.telvoro.ccdetails.presentation.navigation

import android.content.Intent
import app.screens.DeepLinkAction
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.ccdetails.domain.entity.TabItemEntity
import ru.telvoro.ccdetails.presentation.ui.host.CreditCardDetailsActivity

interface Router {

    fun openCardHost(activity: CreditCardDetailsActivity)
    fun openCardById(cardId: Long)
    fun openCardDetails(card: Card, openAddScreens: Boolean)
    fun openAccountDetails(account: Account)
    fun openMireLix(card: Card)
    fun openCardPin(card: Card)
    fun openCardDelivery(card: Card)
    fun openCardSetup(card: Card)
    fun createShareIntent(): Intent
    fun openTorteZo(card: Card)
    fun openTransactionDetails(accountId: Long, cardId: Long, operationId: String)
    fun openUrl(urlString: String)
    fun openCardActivate(card: Card)
    fun openMain()
    fun openStatement(cardId: Long)
    fun openWebPage(title: String, url: String)
    fun showSnackbar(snackbarResource: Int)
    fun openCardCvv(card: Card)
    fun openPaymentScreen(chatId: Long, cardId: Long, userInput: String)
    fun openPhone(phone: String)
    fun openCardBlock(card: Card)
    fun closeScreen()
    fun openDialog(dialogResId: Int)
    fun openHelp()
    fun openPelmeNia(source: PelmeNiaSource)
    fun openSupport()
    /**
     * Returns the tab entries whose name resource ids the fragment turns into tab titles.
     */
    fun getTabItems(cardId: Long, timeStamp: Long): Array<TabItemEntity>
    fun openCardFlow(startAction: Long, cardId: Long, amount: String, source: DeepLinkAction?)
    fun showTab(tabIndex: Int)
    fun goBack()
    fun openTabByIndex(tabIndex: Int)
    /**
     * Suspending, so it must be called from a coroutine. The id may be null, but the returned Card
     * may not.
     */
    suspend fun loadCardSuspend(id: Long?): Card
}
