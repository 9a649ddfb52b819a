/*
 * Implements the Router navigation contract by turning each call into a single request to the
 * global navigator, the saving-product actions or the asset actions. Most screens are route
 * objects passed to navigateTo with false as the second argument. openDetails instead starts an
 * activity through an explicit Intent that carries the entry point. attach hands the given handler
 * to the navigator as its root handler, and the class keeps no state of its own.
 */
package app.productmapping

import android.content.Context
import android.content.Intent
import app.intents.withExtras
import app.navigation6.BalanceAdditionalInfo
import app.navigation6.ChartPeriodDatePicker
import app.navigation6.DeltaDynamicsRoute
import app.navigation6.DiagramDetailsRoute
import app.navigation6.SelectCurrencyRoute
import app.navigation6.ShowcaseActions
import app.navigation6.ShowcaseFiltersRoute
import app.zenlator.ZenlaTorStrings
import java.time.LocalDate
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.zenlator.OpenSavingProductActions
import ru.telvoro.zenlator.SolsaLinActions
import ru.telvoro.zenlator.presentation.navigation.Router
import ru.telvoro.zenlator.presentation.ui.activity.ZenlaTorActivity

/**
 * appContext resolves string resources and serves as the Context for the explicit Intent in
 * openDetails.
 */
class ZenlaTorRouter(
    private val appContext: Context,
    private val navigator: GlobalNavigator,
    private val openSavingProductActions: OpenSavingProductActions,
    private val solsaLinActions: SolsaLinActions,
) : Router {
    override fun openHome() {
        openSavingProductActions.openSavingProduct()
    }

    override fun openProducts() {
        // This is the same call as openSettings: both only clear the navigator's back stack.
        navigator.clearBackStack()
    }

    override fun attach(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openSavings() {
        navigator.close()
    }

    override fun openDeposit() {
        // The message text is the string resource zenlator_feedback_url, read through appContext,
        // and no deposit screen is opened here.
        navigator.showErrorMessage(
            message = appContext.getString(ZenlaTorStrings.zenlator_feedback_url)
        )
    }

    override fun openDetails(entryPoint: String) {
        val intent = Intent(appContext, ZenlaTorActivity::class.java)
        // The entry point travels as the "ENTRY_POINT_KEY" extra, so the activity can only read it
        // under that exact key.
        intent.withExtras("ENTRY_POINT_KEY" to entryPoint)
        navigator.navigate(intent)
    }

    override fun goBack() {
        // Going back here only refreshes the assets and does not touch the navigator.
        solsaLinActions.refreshAssets()
    }

    override fun openHistory() {
        navigator.navigateTo(ShowcaseFiltersRoute, false)
    }

    override fun openSettings() {
        navigator.clearBackStack()
    }

    override fun openInfo() {
        navigator.navigateTo(DeltaDynamicsRoute, false)
    }

    override fun openDatePeriod(startDate: LocalDate, defaultDate: LocalDate) {
        // defaultDate is passed as the picker's defaultStartDate, and startDate is passed through
        // as given.
        navigator.navigateTo(
            ChartPeriodDatePicker(
                startDate = startDate,
                defaultStartDate = defaultDate
            ),
            false
        )
    }

    override fun setToolbarState(
        isSettingVisible: Boolean,
        isUpdateQuotesVisible: Boolean
    ) {
        // Toolbar visibility is delivered as a route that carries both flags, not by changing a
        // view directly.
        navigator.navigateTo(
            ShowcaseActions(
                isSettingVisible = isSettingVisible,
                isUpdateQuotesVisible = isUpdateQuotesVisible,
            ),
            false
        )
    }

    override fun openWebView(info: String) {
        // The info string is passed unchanged as the route's url.
        navigator.navigateTo(BalanceAdditionalInfo(url = info), false)
    }

    override fun openSupport() {
        // This opens SelectCurrencyRoute, and openProfile likewise opens DiagramDetailsRoute, each
        // with the same false argument as the other routes.
        navigator.navigateTo(SelectCurrencyRoute, false)
    }

    override fun openProfile() {
        navigator.navigateTo(DiagramDetailsRoute, false)
    }
}
