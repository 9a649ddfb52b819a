/*
 * Implements Router for the account-closing flow by turning each navigation request into a call on
 * GlobalNavigator, NavigationHelper, AppActions or BraleLorActions. Most screens are fragments
 * shown through NavigationHelper.showFragment with the same true and false flags. Screens that
 * need input get it as a Bundle built by BundleFactory under string keys, while the why-close
 * screen starts SydeTiaActivity with intent extras instead. bindActivity makes the activity the
 * navigator's root handler. Messages, including string resources resolved through ResourceManager,
 * are shown as top error notifications.
 */
package navigation4

import android.content.Context
import android.content.Intent
import app.bundle.BundleFactory
import app.compose16.FirstComposeScreen
import app.compose16.FourthComposeScreen
import app.compose16.SecondComposeScreen
import app.compose16.ThirdComposeScreen
import documentscreens.DocumentsComposeScreen
import app.activity2.NavigationHelper
import app.notifications.core.showErrorTopDefault
import ru.telvoro.sydetia.AppActions
import ru.telvoro.sydetia.BraleLorActions
import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity
import ru.telvoro.sydetia.presentation.model.success.SuccessPayload
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.sydetia.presentation.ui.activity.SydeTiaActivity
import ru.telvoro.sydetia.presentation.ui.fragment.ImportantConsiderFragment
import ru.telvoro.sydetia.presentation.ui.fragment.SuccessFragment
import ru.telvoro.sydetia.presentation.ui.fragment.retention.CashbackRetentionFragment
import ru.telvoro.sydetia.presentation.ui.fragment.retention.SubscriptionRetentionFragment
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor

internal class AccountCloseRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
    private val braleLorActions: BraleLorActions,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : Router {

    /**
     * Going back clears the navigator's whole back stack rather than popping a single entry.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun openMainScreen() {
        // FirstComposeScreen, SecondComposeScreen, ThirdComposeScreen and FourthComposeScreen are
        // each shown through the same helper call with the same flags.
        NavigationHelper.showFragment(navigator, FirstComposeScreen.fragment, true, false)
    }

    override fun openBraleLorScreen() {
        // This finishes the navigator's flow instead of opening a screen.
        navigator.finishFlow()
    }

    override fun exitFlow() {
        // This shows SecondComposeScreen's fragment and does not finish the flow.
        NavigationHelper.showFragment(navigator, SecondComposeScreen.fragment, true, false)
    }

    override fun navigateToRoot() {
        NavigationHelper.showFragment(navigator, ThirdComposeScreen.fragment, true, false)
    }

    override fun openDocuments() {
        // Documents go straight to navigateToFragment rather than through NavigationHelper.
        navigator.navigateToFragment(DocumentsComposeScreen.fragment, true, false)
    }

    override fun restartFlow() {
        // Restarting hands off to braleLorActions.openBraleLor.
        braleLorActions.openBraleLor()
    }

    override fun openHomeScreen() {
        appActions.openHomeScreen()
    }

    override fun openSupportChat() {
        appActions.openSupportScreen()
    }

    override fun openSuccessScreen(payload: SuccessPayload) {
        with(navigator) {
            // All bottom sheets are hidden before the success fragment is pushed.
            hideAllBottomSheets()
            val fragment = SuccessFragment()
            // The payload is stored under ARG_PAYLOAD, the key SuccessFragment has to read.
            fragment.arguments = BundleFactory.bundleOf("ARG_PAYLOAD" to payload)
            navigateToFragment(fragment, true, false)
        }
    }

    override fun openCallCenter() {
        NavigationHelper.showFragment(navigator, FourthComposeScreen.fragment, true, false)
    }

    override fun openCloseConfirmation() {
        // This hands off to appActions.closeFlow, and no confirmation screen is built here.
        appActions.closeFlow()
    }

    override fun openUrl(message: String) {
        // The message is shown as a top error notification, and no URL is opened.
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun bindActivity(navigationHandler: SydeTiaActivity) {
        // Registers the activity as the navigator's root handler, passing true.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openWhyCloseScreen(
        validateEntity: ValidateAccountEntity,
        account: Account
    ) {
        // Unlike the other screens, this starts SydeTiaActivity. Both values go in as intent
        // extras under the same keys that openTransferMoneyScreen puts in its bundle.
        val intent = Intent(context, SydeTiaActivity::class.java)
        intent.putExtra("ARG_VALIDATE_ENTITY", validateEntity)
        intent.putExtra("ARG_ACCOUNT", account)
        navigator.navigateToActivity(intent)
    }

    override fun openReasonScreen(reasonType: AccountCloseReasonType) {
        val fragment = CashbackRetentionFragment()
        // The retention screens use lowercase argument keys, which the receiving fragments have to
        // match.
        fragment.arguments = BundleFactory.bundleOf("arg_acc_close_reason_type" to reasonType)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openRetentionScreen(entity: RetentionSubscriptionInfoEntity) {
        val fragment = SubscriptionRetentionFragment()
        fragment.arguments = BundleFactory.bundleOf("arg_info_entity" to entity)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openTransferMoneyScreen(
        validateEntity: ValidateAccountEntity,
        account: Account
    ) {
        val fragment = ImportantConsiderFragment()
        fragment.arguments = BundleFactory.bundleOf(
            "ARG_VALIDATE_ENTITY" to validateEntity,
            "ARG_ACCOUNT" to account
        )
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun showErrorMessage(message: Int) {
        // The Int is a string resource id. It is resolved through resourceManager and then shown
        // the same way as in openUrl.
        openUrl(resourceManager.getString(message))
    }
}
