/*
 * Implements Router by passing each request to GlobalNavigator, to AccountsListActions, to
 * AppActions, or to NotificationInteractor. The class holds no state of its own beyond these
 * injected collaborators. Some methods do something other than what their names suggest. openUrl
 * shows a top notification, openRequisites closes the app, and close clears notifications.
 */
package app.navigation12

import app.model.serialization.StatusScreenRoute
import app.resources8.ViennaIconIds
import notifications.showTopNotification
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.quasatia.AccountsListActions
import ru.telvoro.quasatia.AppActions
import ru.telvoro.quasatia.presentation.ui.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class NavigationRouter(
    private val navigator: GlobalNavigator,
    private val accountsListActions: AccountsListActions,
    private val appActions: AppActions
) : Router {
    /**
     * Builds the accounts list fragment from the given title, list and selected id, then shows it
     * as a bottom sheet with default BottomDialogParams.
     */
    override fun openDocumentList(title: String, accounts: ArrayList<String>, selectedAccountId: Long) {
        navigator.showBottomSheet(
            accountsListActions.buildAccountsListFragment(title, accounts, selectedAccountId),
            BottomDialogParams()
        )
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun openMain() {
        navigator.openMain()
    }

    override fun openRequisites() {
        // Closes the app through AppActions first. The current handler is then finished only if it
        // is a ComposeActivity; for any other handler the safe cast gives null and nothing is
        // finished.
        appActions.closeApp()
        (navigator.getNavigationHandler() as? ComposeActivity)?.finish()
    }

    override fun openUrl(message: String, isError: Boolean) {
        // The message always shows with the warning ring icon. isError only picks the color
        // scheme: Negative when true, Neutral when false.
        NotificationInteractor.showTopNotification(
            message = message,
            picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            colors = if (isError) {
                TopNotification.Colors.Negative
            } else {
                TopNotification.Colors.Neutral
            }
        )
    }

    override fun close() {
        // Only removes every notification shown through NotificationInteractor; it does not
        // navigate.
        NotificationInteractor.clearAll()
    }

    override fun openStatusScreen(params: BraviTroStatusScreenParams) {
        // Wraps the params in a StatusScreenRoute and navigates to it, passing null as the second
        // argument.
        navigator.navigateRouteWith(StatusScreenRoute(params = params), null)
    }
}
