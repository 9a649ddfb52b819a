/*
 * Navigation for the tax deduction flow that hands every call to the global navigator; going back
 * restarts TaxDeductionActivity by intent instead of popping a screen.
 */
package app.taxdeduction2

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.taxdeduction.presentation.navigation.Router
import ru.telvoro.taxdeduction.presentation.ui.activity.TaxDeductionActivity
import taxdeduction.navigation.TaxDeductionTransactionsRoute

class TaxDeductionRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    override fun setHandler(navigationHandler: NavigationHandler) =
        navigator.setRootHandler(navigationHandler, true)

    /**
     * Clearing the handler is done by clearing the navigator's back stack; no handler is unset
     * here.
     */
    override fun clearHandler() = navigator.clearBackStack()

    override fun navigateBack() = navigator.navigateByIntent(
        Intent(context, TaxDeductionActivity::class.java)
    )

    /**
     * The formatted amount string becomes the argument of the transactions route.
     */
    override fun navigateTo(formattedAmount: String) =
        navigator.openScreen(TaxDeductionTransactionsRoute(formattedAmount), false)
}
