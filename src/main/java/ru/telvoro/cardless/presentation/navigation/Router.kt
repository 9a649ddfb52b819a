/*
 * Declares the navigation contract of the cardless flow: an implementation is bound to a
 * CardlessActivity and then moves between screens, shows error screens, toggles a progress
 * indicator, closes the flow or opens a web page by URL.
 */
package ru.telvoro.cardless.presentation.navigation

import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.ui.activity.CardlessActivity

interface Router {
    fun bindActivity(activity: CardlessActivity)
    fun goBack()
    fun close()
    fun openCamera(source: String)
    fun openSelectAccount(screen: CardlessSelectAccountEntryScreen)
    fun openHistory()
    fun openMain()
    fun showErrorScreen(screen: CardlessErrorScreenType)
    fun openChooseOperation()
    fun showProgress(show: Boolean)
    fun openOperation(from: String, formula: Boolean)
    fun openDeposit()
    fun openWebPage(url: String)
}
