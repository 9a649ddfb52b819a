/*
 * Implements the screen Router by delegating to GlobalNavigator for screens and bottom sheets, to
 * the accounts and bottom-bar actions for account lists and tabs, and to the default
 * NotificationInteractor for top notifications.
 */
package navigation3

import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import app.selling.StatusRoute
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.galvelix.AccountsListActions
import ru.telvoro.galvelix.BottomNavBarActions
import ru.telvoro.galvelix.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class NavigationRouter(
    private val navigator: GlobalNavigator,
    private val accountsListActions: AccountsListActions,
    private val appActions: BottomNavBarActions,
) : Router {

    override fun navigateTo(
        title: String,
        accounts: ArrayList<*>,
        selectedAccountId: Long,
    ) {
        // The account list is shown as a bottom sheet built by accountsListActions, with default
        // dialog params.
        navigator.showBottomSheet(
            fragment = accountsListActions.createAccountsFragment(title, accounts, selectedAccountId),
            params = BottomDialogParams()
        )
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler is registered as the navigator's root handler, with the flag set to true.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun close() {
        navigator.close()
    }

    override fun openDashboard() {
        // Reaches the dashboard through the bottom bar's tab click rather than through the
        // navigator.
        appActions.onTabClick()
    }

    override fun showDialog(message: String, positive: Boolean) {
        // Always uses the warning ring icon; positive only picks between the Negative and Neutral
        // colour sets.
        NotificationInteractor.defaults.showTopNotification(
            message = message,
            picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            colorsId = if (positive) TopNotification.Colors.Negative else TopNotification.Colors.Neutral
        )
    }

    override fun popToRoot() {
        // Clears every notification held by the default interactor; the navigator is not called.
        NotificationInteractor.defaults.run {
            clearAll()
        }
    }

    override fun openStatusScreen(params: BraviTroStatusScreenParams) {
        navigator.navigateRouteWith(StatusRoute(params = params), null)
    }
}
