/*
 * Handles storefront navigation on top of GlobalNavigator. Screen openings build a
 * DordeLiaActivity intent for a ScreenType and hand it to navigateTo. The storefront activity
 * itself is set as the root handler. Closing navigates to the app intent supplied by AppActions.
 */
package storefront

import android.content.Context
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.dordelia.AppActions
import ru.telvoro.dordelia.presentation.DordeLiaActivity
import ru.telvoro.dordelia.presentation.ScreenType
import ru.telvoro.dordelia.presentation.navigation.Router
import ru.telvoro.dordelia.presentation.ui.fund.InvestmentFundListType

internal class StorefrontRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
) : Router {

    override fun openMain() {
        // Opens nothing new; main is reached only by clearing the back stack.
        navigator.clearBackStack()
    }

    override fun openStorefront(navigationHandler: DordeLiaActivity) {
        // The activity itself acts as the navigation handler, and it is flagged as a first start
        // on every call.
        navigator.setRootHandler(navigationHandler, isFirstStart = true)
    }

    override fun openStrategyCatalog(strategyType: StrategyType) {
        // Only the strategy type is passed; the first StrategyCatalog argument is left null.
        val intent = DordeLiaActivity.createScreenIntent(context, ScreenType.StrategyCatalog(null, strategyType))
        navigator.navigateTo(intent)
    }

    override fun openFirstBuyCatalog(fundListType: InvestmentFundListType.FirstBuyCatalog) {
        val intent = DordeLiaActivity.createScreenIntent(context, ScreenType.FundsCatalog(fundListType))
        navigator.navigateTo(intent)
    }

    override fun close() {
        // Leaves the storefront by navigating to the app's own intent rather than by finishing the
        // activity.
        val intent = appActions.createAppIntent(context)
        navigator.navigateTo(intent)
    }
}
