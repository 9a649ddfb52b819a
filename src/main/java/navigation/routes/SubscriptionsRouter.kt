/*
 * Carries out subscription screen navigation by turning Router calls into GlobalNavigator actions.
 * Detail and SBP link screens are opened by navigating to serializable Subscription and SbpLink
 * routes. The account picker is a bottom dialog built by AccountsListActions, and openUrl starts
 * SubscriptionsActivity through an Intent. setNavigationHandler registers the screen's handler as
 * the navigator's root handler.
 */
package navigation.routes

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import app.subscriptions.SubscriptionsStrings
import java.lang.ref.WeakReference
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.subscriptions.AccountsListActions
import ru.telvoro.subscriptions.domain.entity.SbpLinkEntity
import ru.telvoro.subscriptions.presentation.navigation.Router
import ru.telvoro.subscriptions.presentation.ui.activity.SubscriptionsActivity
import ru.telvoro.subscriptions.presentation.navigation.SbpLink
import ru.telvoro.subscriptions.presentation.navigation.Subscription

class SubscriptionsRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val accountsListActions: AccountsListActions
) : Router {
    /**
     * Held weakly so this router does not by itself keep the handler reachable.
     */
    private var currentHandler = WeakReference<NavigationHandler>(null)
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(handler: NavigationHandler) {
        currentHandler = WeakReference(handler)
        navigator.setRootHandler(handler, true)
    }

    override fun openPaymentList(accounts: List<AccountEntity>, selectedAccountId: Long?) {
        // The title is resolved from a string resource with the router's context.
        val title = context.getString(SubscriptionsStrings.subscription_sbp_link_account_change_title)

        // A null selectedAccountId is passed through unchanged to the fragment factory.
        val paymentAccountsFragment = accountsListActions.createAccountsFragment(
            selectedAccountId = selectedAccountId,
            paymentChoiceTitle = title,
            accounts = accounts
        )

        // The sheet is shown edge-to-edge and without enforced navigation bar contrast.
        val dialogParams = BottomDialogParams(
            isEnableEdgeToEdge = true,
            isNavigationBarContrastEnforced = false
        )
        navigator.showBottomDialog(paymentAccountsFragment, dialogParams)
    }

    override fun closeScreen() {
        navigator.finishScreen()
    }

    override fun showLoader(show: Boolean) {
        navigator.setProgressVisible(show)
    }

    override fun openSubscriptionDetails(id: Long, name: String) {
        // Subscription is declared with SubscriptionSerializer, so any encoding of this route
        // carries both name and id.
        val route = Subscription(name = name, id = id)
        navigator.navigate(route, null)
    }

    override fun openUrl(entryPoint: String) {
        // Launches SubscriptionsActivity with the string stored under the arg_entry_point extra;
        // no URL is parsed here.
        val intent = Intent(context, SubscriptionsActivity::class.java)
        IntentExtras.putArgs(intent, "arg_entry_point" to entryPoint)
        navigator.navigate(intent)
    }

    override fun openSbpLink(sbpLinkEntity: SbpLinkEntity) {
        // The route wraps the whole entity, which SbpLinkSerializer encodes with SbpLinkEntity's
        // own serializer.
        val route = SbpLink(sbpLinkEntity)
        navigator.navigate(route, null)
    }
}
