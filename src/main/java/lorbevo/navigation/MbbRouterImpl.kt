/*
 * Implements the Router contract by sending each navigation request to one of three collaborators:
 * GlobalNavigator for route screens, flow ending and the back stack, AppActions for finishing,
 * going back and opening links, and NotificationInteractor for top notifications. Each route
 * screen is built as a route object carrying the given arguments and passed to navigateRouteWith
 * with null as its second argument. Only showError builds an explicit Intent, and it uses the held
 * Context for it. The class keeps no state of its own beyond these collaborators.
 */
package lorbevo.navigation

import android.content.Context
import android.content.Intent
import ru.telvoro.lorbevo.presentation.navigation.ChooseAccountRoute
import ru.telvoro.lorbevo.presentation.navigation.ChooseDateRoute
import app.insurance.route.CoverageRoute
import ru.telvoro.lorbevo.presentation.navigation.JalveFenRoute
import ru.telvoro.lorbevo.presentation.navigation.PurchaseRoute
import app.intents.putExtras
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.lorbevo.AppActions
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Router
import ru.telvoro.lorbevo.presentation.ui.activity.LorbeVoDetailsActivity
import ru.telvoro.notification.NotificationInteractor

internal class MbbRouterImpl(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val notificationInteractor: NotificationInteractor
) : Router {

    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun finishFlow() {
        navigator.finishFlow()
    }

    override fun openLink(entryPoint: String, tariffId: String) {
        navigator.navigateRouteWith(
            PurchaseRoute(tariffId),
            null
        )
    }

    /**
     * Success ends the flow through AppActions rather than through navigator.finishFlow, which is
     * what finishFlow calls.
     */
    override fun openSuccess() {
        appActions.finishFlow()
    }

    override fun openUrl(message: String) {
        // The message text is shown as a default top error notification through the interactor
        // extension.
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun openDocument(fileName: String, displayName: String, url: String) {
        appActions.openLink(fileName, displayName, url)
    }

    override fun showError(entryPoint: String) {
        val intent = Intent(context, LorbeVoDetailsActivity::class.java)
        // The entry point travels as a string extra under ENTRY_POINT_KEY, so any reader of this
        // Intent must use the same key.
        intent.putExtras("ENTRY_POINT_KEY" to entryPoint)
        navigator.navigate(intent)
    }

    override fun closeScreen() {
        appActions.navigateBack()
    }

    override fun openChat(entryPoint: String) {
        navigator.navigateRouteWith(
            CoverageRoute,
            null
        )
    }

    override fun openDialog(title: String, selectedDate: String) {
        navigator.navigateRouteWith(
            ChooseDateRoute(title, selectedDate),
            null
        )
    }

    override fun openJalveFen(params: MbbJalveFenScreenParams) {
        navigator.navigateRouteWith(
            JalveFenRoute(params),
            null
        )
    }

    override fun openAccountsList(accountsListModel: MbbAccountsListModel) {
        navigator.navigateRouteWith(
            ChooseAccountRoute(accountsListModel),
            null
        )
    }
}
