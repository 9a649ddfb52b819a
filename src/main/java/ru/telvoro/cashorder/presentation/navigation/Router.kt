/*
 * Declares the navigation commands for the cash-order flow: opening screens or routes, showing
 * messages, going back, closing or restarting the flow, and binding to its host activity.
 */
package ru.telvoro.cashorder.presentation.navigation

import java.math.BigDecimal
import java.time.LocalDateTime

import ru.telvoro.cashorder.presentation.model.ScreenState
import ru.telvoro.cashorder.presentation.ui.activity.CashOrderAtmActivity

interface Router {
    fun openScreenWithArgs(screen: String, args: String)
    fun openRoute(route: String)
    fun openScreen(screen: String)
    fun showMessage(message: String)
    /**
     * Only screen is required; amount, card, comment and date default to null, so callers can pass
     * any subset by name.
     */
    fun navigateTo(
        screen: ScreenState,
        amount: BigDecimal? = null,
        card: String? = null,
        comment: String? = null,
        date: LocalDateTime? = null
    )

    fun showMainScreen()

    fun finishFlow()

    fun goBack()
    fun closeScreen()
    fun closeFlow()
    fun openConditions()
    fun clearBackStack()
    fun restartFlow()

    fun popToRoot()
    /**
     * CashOrderAtmActivity calls this from onVisible, so the implementation receives the activity
     * each time it becomes visible.
     */
    fun attachActivity(activity: CashOrderAtmActivity)

}
