/*
 * Dependency contract for the cardless flow. It supplies the API, the router, the amount input
 * actions and a tag as properties, exposes several view models directly, and returns others
 * through factory methods that take an entry point string, an account-selection entry screen or an
 * error type.
 */
package ru.telvoro.cardless.di

import app.cardless.flow.CardlessChooseOperationViewModel
import app.cardless.flow.CardlessConfirmExitViewModel
import app.cardless.flow.CardlessDepositViewModel
import app.cardless.flow.CardlessErrorViewModel
import app.cardless.flow.CardlessInitSessionViewModel
import app.cardless.flow.CardlessNewOldDollarsViewModel
import app.cardless.flow.CardlessSelectAccountViewModel
import app.cardless.flow.CardlessWithdrawViewModel
import app.cardless.flow.CurrencySaleViewModel
import app.cardless.ui2.CurrencySaleScreenImpl
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.CardlessApi
import ru.telvoro.cardless.presentation.model.error.CardlessErrorScreenType
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEntryScreen
import ru.telvoro.cardless.presentation.navigation.Router

interface CardlessComponent {
    val cardlessApi: CardlessApi
    val router: Router
    val cardlessRepository: CardlessDepositViewModel
    /**
     * Returns the account-selection view model set up for the given entry screen.
     */
    fun createSelectAccountScreen(entryScreen: CardlessSelectAccountEntryScreen): CardlessSelectAccountViewModel
    val amountInputActions: AmountInputActions
    val tag: String
    /**
     * These three factories take the same entry point string but return different view model
     * types.
     */
    fun createAmountScreen(entryPoint: String): CardlessChooseOperationViewModel
    fun createConfirmationScreen(entryPoint: String): CardlessInitSessionViewModel
    val accountSelectionFlow: CardlessNewOldDollarsViewModel
    fun createResultScreen(entryPoint: String): CardlessWithdrawViewModel
    /**
     * The error view model is selected by error screen type rather than by a string.
     */
    fun createErrorScreen(errorScreenType: CardlessErrorScreenType): CardlessErrorViewModel
    val navigator: CurrencySaleViewModel
    val analytics: CurrencySaleScreenImpl
    val featureFlags: CardlessConfirmExitViewModel
}
