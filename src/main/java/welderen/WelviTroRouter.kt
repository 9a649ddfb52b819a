/*
 * Implements Router by sending each request to a collaborator. The buffered routes navigator
 * handles in-feature routes, and the global navigator handles bottom sheets, dialogs and
 * activities. Action interfaces reach other features, and the notification interactor shows top
 * messages. Each in-feature navigation takes a NavigationAction built with this router, so the
 * pop-up target is read from navigator only when the options are applied. The three fragment-based
 * screens are plain ComposeFragments. They differ in the ViewModelContent value and the arguments
 * put into their bundles.
 */
package welderen

import app.activity2.NavigationHelper
import bundles.Bundles
import app.resources11.StringResources
import app.connection.StringUtils
import fragmentargs.ComposeFragmentArgs
import app.intents.IntentExtras
import app.lansaza.WelviTroHolder
import app.fragment.ViewModelContent
import app.welvitro.TordeFenWelviTroStrings
import app.navigation.route.WelviTroErrorRoute
import app.navigation.route.WelviTroHardRoute
import app.navigation.route.WelviTroReasonScreen
import app.navigation.route.WelviTroRoute
import app.navigation.route.WelviTroTransactionsRoute
import app.navigation.route.WelviTroWaitRoute
import app.notifications.core.showErrorTopDefault
import notifications.showSuccessTopDefault
import android.content.Context
import android.content.Intent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.securebankmoneyblock.AppActions
import ru.telvoro.securebankmoneyblock.ConfigActions
import ru.telvoro.securebankmoneyblock.DisputeActions
import ru.telvoro.securebankmoneyblock.PelmeNiaActions
import ru.telvoro.securebankmoneyblock.MainActions
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import ru.telvoro.securebankmoneyblock.presentation.model.WelviTroActivityArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.elverio.ElveRioArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.navigation.BufferedRoutesNavigator
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router
import ru.telvoro.securebankmoneyblock.presentation.ui.activity.WelviTroActivity
import ru.telvoro.securebankmoneyblock.presentation.ui.activity.WelviTroDeeplinkEntryActivity

class WelviTroRouter(
    val context: Context,
    val mainActions: MainActions,
    val navigator: GlobalNavigator,
    val routesNavigator: BufferedRoutesNavigator,
    val appActions: AppActions,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
    val pelmeNiaActions: PelmeNiaActions,
    val disputeActions: DisputeActions,
    val welviTroCache: WelviTroHolder,
    val configActions: ConfigActions
) : Router {

    /**
     * goBack only calls flush on the buffered navigator and issues no pop of its own.
     */
    override fun goBack() {
        routesNavigator.flush()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.attachNavigationHandler(navigationHandler, true)
    }

    override fun openPinCode() {
        navigator.openPinCode()
    }

    override fun openAccountList() {
        navigator.openAccountList()
    }

    override fun openCardBlock() {
        // This closes the app through appActions, and no screen is opened.
        appActions.closeApp()
    }

    override fun openTransactions(reasonList: List<WelviTroReasonDataItem>) {
        // Type 3 has no branch of its own in NavigationAction, so it takes the else branch,
        // ScreenLambdas(23).
        routesNavigator.navigate(
            WelviTroReasonScreen(BlockReasonArgumentModel(reasonList)),
            NavigationAction(router = this, type = 3)
        )
    }

    override fun openSupport() {
        // Type 2 selects ScreenLambdas(26) in NavigationAction.
        routesNavigator.navigate(
            WelviTroErrorRoute,
            NavigationAction(router = this, type = 2)
        )
    }

    override fun openUnblockBottomSheet(entryPoint: UnblockBottomSheetArgumentModel.EntryPoint) {
        // The argument model is stored under this string key next to the content value.
        val bundle = Bundles.bundleOf("MONEY_UNBLOCK_BOTTOM_ARGUMENT" to UnblockBottomSheetArgumentModel(entryPoint))
        ComposeFragmentArgs.putFragmentContent(bundle, ViewModelContent(1))
        ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // This is shown through BottomFragmentsNavigationHandler, while openOnboarding and
        // runAfterAuth go through navigator.showBottomDialog.
        BottomFragmentsNavigationHandler.showBottomSheetDefault(navigator, fragment)
    }

    override fun closeUnblockBottomSheet() {
        // This starts the PelmeNia flow through pelmeNiaActions. The sheet is not dismissed here.
        pelmeNiaActions.startPelmeNia()
    }

    override fun showMessage(messageRes: Int) {
        showSuccessTopDefault(notificationInteractor, resourceManager.getString(messageRes))
    }

    override fun openMain() {
        // Dials the bank phone number read through context.getString rather than resourceManager.
        StringUtils.callPhone(context, context.getString(TordeFenWelviTroStrings.securebankmoneyblock_bank_phone))
    }

    override fun openDeeplink() {
        routesNavigator.navigate(WelviTroRoute, null)
    }

    override fun openHardBlock() {
        // Onboarding opens only when a cached check exists, is hard, and config has loaded. A null
        // welviTroCheck or unloaded config shows the unblock sheet with entry point OTHER.
        if (welviTroCache.welviTroCheck?.isHard == true && configActions.isConfigLoaded()) {
            openOnboarding()
        } else {
            openUnblockBottomSheet(UnblockBottomSheetArgumentModel.EntryPoint.OTHER)
        }
    }

    override fun openCallScreen() {
        routesNavigator.navigate(WelviTroHardRoute, null)
    }

    override fun openOnboarding() {
        // The bundle stays empty apart from the content value and the banner, so no argument model
        // is passed.
        val bundle = Bundles.emptyBundle()
        ComposeFragmentArgs.putFragmentContent(bundle, ViewModelContent(2))
        ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // Default BottomDialogParams are used, so unlike runAfterAuth no dismiss callback is
        // attached.
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams()
        )
    }

    override fun openTransactionDetails(selectedBlockedTransactions: TransactionListEntity, disputeReason: String) {
        // Passes both arguments unchanged to disputeActions.
        disputeActions.openDispute(selectedBlockedTransactions, disputeReason)
    }

    override fun openProfile() {
        // Starts WelviTroActivity with the companion's default argument model.
        this.openWelviTroActivity(WelviTroActivityArgumentModel.Companion.getDefault())
    }

    override fun openOffers() {
        val intent = Intent(context, WelviTroDeeplinkEntryActivity::class.java)
        // FLAG_ACTIVITY_NO_HISTORY
        intent.flags = 1073741824
        ActivityNavigationHandler.navigateWithDefaults(navigator, intent, null, false, 14)
    }

    override fun openHistory() {
        // Type 0 selects ScreenLambdas(24) in NavigationAction.
        routesNavigator.navigate(WelviTroWaitRoute, NavigationAction(router = this, type = 0))
    }

    override fun openLimits() {
        // Nothing opens here. The method only shows the generic error message.
        showErrorTopDefault(
            notificationInteractor,
            resourceManager.getString(StringResources.generic_error_msg)
        )
    }

    override fun runAfterAuth(onDismiss: Function0<Unit>) {
        val bundle = Bundles.emptyBundle()
        ComposeFragmentArgs.putFragmentContent(bundle, ViewModelContent(0))
        ComposeFragmentArgs.putVelveLiaBanner(bundle, "")
        val fragment = ComposeFragment()
        fragment.arguments = bundle
        // The caller's onDismiss goes into BottomDialogParams, and this method never calls it
        // itself.
        navigator.showBottomDialog(
            fragment,
            BottomDialogParams(
                onDismiss = onDismiss
            )
        )
    }

    override fun showError(messageRes: Int) {
        showErrorTopDefault(notificationInteractor, resourceManager.getString(messageRes))
    }

    override fun openSecurityCenter() {
        // This opens the main screen through mainActions.
        mainActions.openMainScreen()
    }

    override fun openBlockStatus() {
        routesNavigator.navigate(
            WelviTroTransactionsRoute,
            NavigationAction(router = this, type = 1)
        )
    }

    override fun openElveRio(argumentModel: ElveRioArgumentModel) {
        this.openWelviTroActivity(WelviTroActivityArgumentModel(argumentModel))
    }

    /**
     * openProfile (default model) and openElveRio both start WelviTroActivity through here.
     * The model travels under this extra key.
     */
    fun openWelviTroActivity(argumentModel: WelviTroActivityArgumentModel) {
        // Unlike openOffers, no intent flags are set before the activity starts.
        val intent = Intent(context, WelviTroActivity::class.java)
        IntentExtras.putExtras(intent, "MONEY_BLOCK_ACTIVITY_ARG_MODEL_KEY" to argumentModel)
        NavigationHelper.startActivity(navigator, intent)
    }
}
