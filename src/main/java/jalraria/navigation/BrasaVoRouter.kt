/*
 * Implements the feature Router by turning each navigation request into a call on the global
 * navigator, a feature action interface or the notification interactor. In-flow screens open
 * through navigateRouteWith with typed route objects, and all of them except Main pass no
 * NavOptions. Screens from other features arrive as bottom-sheet fragments, intents or a PDF
 * viewer call. The account picker returns a Flow that closes the sheets whenever it emits, so the
 * caller must collect it to receive the chosen account.
 */
package jalraria.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavOptions
import app.jalraria.JalraRiaStrings
import app.notifications.core.showErrorTopDefault
import card.model.Close
import card.model.CloseWarning
import card.model.InvestmentGuide
import card.model.Main
import card.model.PendingTopUpsHint
import card.model.Start
import card.model.Withdrawal
import card.model.WithdrawalHint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.activity2.startActivity
import ru.telvoro.jalraria.AccountsListActions
import ru.telvoro.jalraria.DeeplinkActions
import ru.telvoro.jalraria.MessagesActions
import ru.telvoro.jalraria.NetworkActions
import ru.telvoro.jalraria.PdfViewerActions
import ru.telvoro.jalraria.ProductGoalActions
import ru.telvoro.jalraria.CylafenActions
import ru.telvoro.jalraria.presentation.navigation.Router
import ru.telvoro.jalraria.presentation.ui.activity.BrasaVoActivity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.broker.BriviNexIds
import ru.telvoro.businessmodel.goal.OpenProductFlow
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor

internal class BrasaVoRouter(
    private val navigator: GlobalNavigator,
    private val messagesActions: MessagesActions,
    private val cylafenActions: CylafenActions,
    private val productGoalActions: ProductGoalActions,
    private val networkActions: NetworkActions,
    private val resourceManager: ResourceManager,
    private val pdfViewerActions: PdfViewerActions,
    private val context: Context,
    private val accountsListActions: AccountsListActions,
    private val deeplinkActions: DeeplinkActions,
) : Router {
    /**
     * Taken from NotificationInteractor.defaults instead of the constructor, so showError cannot
     * be replaced by injecting a different interactor.
     */
    private val notificationInteractor = NotificationInteractor.defaults

    override fun clearStack() {
        navigator.clearBackStack()
    }

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler becomes the navigator's root handler, with isBackPressClose set to true.
        navigator.setRootHandler(navigationHandler, isBackPressClose = true)
    }

    override fun finish() {
        navigator.finish2()
    }

    override fun hideBottomSheets() {
        navigator.hideAllBottomSheets()
    }

    override fun openProductFlow(source: String, flow: OpenProductFlow) {
        // A new BrasaVoActivity gets two string extras: "source" as passed, and "flow" as
        // flow.name rather than the flow object itself.
        val intent = Intent(context, BrasaVoActivity::class.java).apply {
            putExtra("source", source)
            putExtra("flow", flow.name)
        }
        navigator.startActivity(intent)
    }

    override fun showError(text: String) {
        notificationInteractor.showErrorTopDefault(text)
    }

    override fun backToGoal() {
        // The goal screen is reached through an intent built by productGoalActions and
        // navigator.navigate, not through a route.
        val intent = productGoalActions.createProductGoalIntent(context)
        navigator.navigate(
            intent = intent
        )
    }

    override fun pickWithdrawalAccount(
        accounts: List<Account>,
        selectedNumber: Long?
    ): Flow<Account> {
        // The fragment receives the accounts, a localized title and selectedNumber, which may be
        // null.
        val fragment = accountsListActions.createAccountsListFragment(
            selectedNumber = selectedNumber,
            title = resourceManager.getString(
                JalraRiaStrings.jalraria_withdrawal_account_pick_title
            ),
            accounts = accounts
        )
        navigator.showBottomSheet(
            fragment = fragment,
            dialogParams = BottomDialogParams(isNavigationBarContrastEnforced = true)
        )
        // The chosen account arrives through observeAccounts, not from the fragment. Each emission
        // first hides every bottom sheet, and since onEach only runs during collection, nothing
        // closes until the caller collects.
        return accountsListActions.observeAccounts()
            .onEach { hideBottomSheets() }
    }

    override fun openMain() {
        val main = Main
        // Main is the only route opened with NavOptions; the others pass null and leave the back
        // stack as it is.
        navigator.navigateRouteWith(
            main,
            // the start route is removed from the back stack together with everything above it
            NavOptions.Builder().setPopUpTo(Start::class, inclusive = true).build()
        )
    }

    override fun openSignDocument(operationId: String, fileName: String) {
        // The document URL is a format resource filled with the network name and the operation id,
        // in that order.
        val pdfUrl = resourceManager.getFormattedString(
            JalraRiaStrings.jalraria_account_sign_docs_url,
            networkActions.getNetworkName(),
            operationId
        )

        // ".pdf" is appended only for the displayed title: a file named "contract" shows as
        // "contract.pdf" but is shared as "contract".
        pdfViewerActions.openPdf(
            url = pdfUrl,
            title = "$fileName.pdf",
            shareTitle = fileName
        )
    }

    override fun openWithdrawal() {
        // All bottom sheets are hidden before the withdrawal route is opened, unlike the other
        // route methods.
        navigator.hideAllBottomSheets()
        navigator.navigateRouteWith(
            Withdrawal,
            null
        )
    }

    override fun openPendingTopUpsHint() {
        navigator.navigateRouteWith(
            PendingTopUpsHint,
            null
        )
    }

    override fun openWithdrawalHint() {
        navigator.navigateRouteWith(
            WithdrawalHint,
            null
        )
    }

    override fun openDeeplink() {
        deeplinkActions.handleDeeplink()
    }

    override fun openClose() {
        navigator.navigateRouteWith(
            Close,
            null
        )
    }

    override fun openCloseWarning() {
        navigator.navigateRouteWith(
            CloseWarning,
            null
        )
    }

    override fun openFaq() {
        // The FAQ is a messages fragment with the fixed id INVEST_BOX_FAQ, shown in a bottom sheet
        // with the same dialog params as the account picker.
        val fragment = messagesActions.createMessagesFragment(
            id = BriviNexIds.INVEST_BOX_FAQ
        )
        navigator.showBottomSheet(
            fragment = fragment,
            dialogParams = BottomDialogParams(isNavigationBarContrastEnforced = true)
        )
    }

    override fun closeFundForm() {
        // Closing the fund form is delegated to cylafenActions rather than the navigator.
        cylafenActions.closeFundForm()
    }

    override fun openHowItWorks() {
        navigator.navigateRouteWith(
            InvestmentGuide,
            null
        )
    }
}
