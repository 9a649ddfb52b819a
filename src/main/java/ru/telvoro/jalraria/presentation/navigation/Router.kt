package ru.telvoro.jalraria.presentation.navigation

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.presentation.navigation.NavigationHandler

/**
 * Navigation of the investment box (BrasaVo) screens.
 */
interface Router {
    fun clearStack()

    fun attachNavigationHandler(navigationHandler: NavigationHandler)

    fun finish()

    fun hideBottomSheets()

    fun openProductFlow(source: String, flow: OpenProductFlow)

    fun showError(text: String)

    /**
     * Returns to the product goal screen.
     */
    fun backToGoal()

    /**
     * Shows the account picker; the flow emits the accounts picked in it.
     */
    fun pickWithdrawalAccount(accounts: List<Account>, selectedNumber: Long?): Flow<Account>

    fun openMain()

    fun openSignDocument(operationId: String, fileName: String)

    fun openWithdrawal()

    fun openPendingTopUpsHint()

    fun openWithdrawalHint()

    fun openDeeplink()

    fun openClose()

    fun openCloseWarning()

    fun openFaq()

    fun closeFundForm()

    /**
     * Opens the investment guide.
     */
    fun openHowItWorks()
}
