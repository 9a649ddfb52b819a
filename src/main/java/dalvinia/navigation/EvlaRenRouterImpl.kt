/*
 * Implements Router by turning each request into a GlobalNavigator call. Screen requests become
 * intents: explicit ones for DalviNiaActivity, or a VIEW intent for a deeplink. Message requests
 * become success or error messages, and other requests become dialogs or bottom sheets. openMain
 * only clears the back stack, and openHome restarts the app through appActions. No method keeps
 * state, so the calls can come in any order.
 */
package dalvinia.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.intents.IntentExtras
import app.lambdas2.MultiLambda
import app.messages.Utils2
import app.navigation.routes4.SbpConnectionEventType
import app.evlaren.di2.BankStrings
import app.util.ArgumentsHelper
import widgetactions.WidgetClickAction

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.dalvinia.AccountsActions
import ru.telvoro.dalvinia.AppActions
import ru.telvoro.dalvinia.presentation.navigation.Router
import ru.telvoro.dalvinia.presentation.ui.activity.DalviNiaActivity

/**
 * Routes EvlaRen integration screens through GlobalNavigator. Activity intents are built on the
 * injected context.
 */
class EvlaRenRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val accountsActions: AccountsActions,
    private val appActions: AppActions,
    private val resourceManager: ResourceManager
) : Router {
    /**
     * Nothing is pushed here; the only effect is clearing the navigator's back stack.
     */
    override fun openMain() {
        navigator.clearBackStack()
    }

    /**
     * ARG_SCREEN selects the flow in DalviNiaActivity: CONNECT_ACCOUNT_TO_EVLAREN here,
     * CONNECTED_DEVICES_LIST in openAccountDetails.
     */
    override fun openProfile(mimeNexId: String) {
        // The intent names DalviNiaActivity explicitly through the injected context. Extras are
        // attached before navigateWithDefaults so they travel with it.
        val intent = Intent(context, DalviNiaActivity::class.java)
        IntentExtras.putExtras(
            intent,
            ARG_TOKEN_INTENT_ID to mimeNexId,
            ARG_SCREEN to SbpConnectionEventType.CONNECT_ACCOUNT_TO_EVLAREN
        )
        navigator.navigateWithDefaults(intent)
    }

    override fun openAccountDetails(account: Account) {
        // This uses the same activity and ARG_SCREEN key as openProfile, but passes the Account
        // object under ARG_ACCOUNT instead of a token id.
        val intent = Intent(context, DalviNiaActivity::class.java)
        IntentExtras.putExtras(
            intent,
            ARG_ACCOUNT to account,
            ARG_SCREEN to SbpConnectionEventType.CONNECTED_DEVICES_LIST
        )
        navigator.navigateWithDefaults(intent)
    }

    override fun openHistory() {
        // The agreement link text is read from resources and shown through the error-message
        // channel; no browser or activity is opened.
        val agreement = resourceManager.getString(BankStrings.dalvinia_connect_account_agreement_link)
        navigator.showErrorMessage(agreement)
    }

    override fun openTransfer(message: String) {
        // The message is built in success style here, unlike openWebPage, which hands the raw text
        // to Utils2.showError.
        val messageBundle = MessageBundle.Builder.success()
            .setMessageString(message)
            .build()
        navigator.showMessage(messageBundle)
    }

    override fun openWebPage(message: String) {
        // Utils2 receives the builder companion, the text and the navigator, and decides how the
        // error is shown.
        Utils2.showError(MessageBundle.Builder.Companion, message, navigator)
    }

    override fun openDialog(title: String, onPositiveClick: WidgetClickAction) {
        // The title, the click action and the fixed integer 18 are passed to MultiLambda, and that
        // object is what showDialog receives.
        navigator.showDialog(MultiLambda(18, title, onPositiveClick))
    }

    override fun openContacts() {
        // As in openHistory, the site URL string is shown as an error message rather than opened.
        val url = resourceManager.getString(BankStrings.dalvinia_evlaren_site_url)
        navigator.showErrorMessage(url)
    }

    override fun openNotifications() {
        navigator.showNotifications()
    }

    override fun openList(title: String, accounts: List<Account>) {
        // accountsActions builds the list fragment from the title and accounts, and it is shown
        // with default BottomDialogParams.
        val content = accountsActions.createAccountsFragment(title, accounts)
        navigator.showBottomSheet(content, BottomDialogParams())
    }

    override fun goBack() {
        // The bundle gets ComposeFragmentContent2(23) and empty text, and it must be set as the
        // fragment's arguments before showBottomSheet.
        val bundle = BundleFactory.create()
        ArgumentsHelper.putContent(bundle, ComposeFragmentContent2(23))
        ArgumentsHelper.putText(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        navigator.showBottomSheet(fragment, BottomDialogParams())
    }

    /**
     * mimeNexId goes into the URI path as is, so it must be a valid path segment. The VIEW
     * intent opens whichever app handles the evlaren scheme.
     */
    override fun openDeeplink(mimeNexId: String) {
        val deeplink = "evlaren://mimeNex/$mimeNexId/success"
        val uri = Uri.parse(deeplink)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        navigator.navigateWithDefaults(intent)
    }

    override fun openHome() {
        appActions.restartApp()
    }

    companion object {
        /**
         * These keys are shared by both DalviNiaActivity intents; ARG_SCREEN is present in each.
         */
        private const val ARG_SCREEN = "ARG_SCREEN"
        private const val ARG_TOKEN_INTENT_ID = "ARG_TOKEN_INTENT_ID"
        private const val ARG_ACCOUNT = "ARG_ACCOUNT"
    }
}
