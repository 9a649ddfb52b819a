package dispatch3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.activity2.NavigationHelper
import app.auth4.SsoStrings
import app.auth5.AuthTypeSetting
import app.auth7.ShortCodeLambda
import app.autotest.MockInterceptor
import app.connection.StringUtils
import app.navigation21.NavigationHandlers
import app.notifications.core.showErrorTopDefault
import app.viewmodel6.FragmentFactory
import auth2.AuthMethod
import auth2.ClientStatusView
import java.lang.ref.WeakReference
import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.DemoMode
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.sso.AddressActions
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.AppUpdateActions
import ru.telvoro.sso.ValnoViaActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.NotificationsActions
import ru.telvoro.sso.NtbCardOrderActions
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.LansaRiaActions
import ru.telvoro.sso.PdfActions
import ru.telvoro.sso.ZendeVikActions
import ru.telvoro.sso.WelcomeActions
import ru.telvoro.sso.domain.entity.CodeConfirmTypeEntity
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.PasswordScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SetPasswordFlowTypeEntity
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.ui.SsoEntranceActivity
import ru.telvoro.sso.presentation.ui.fragment.InputLoginFragment
import ru.telvoro.sso.presentation.ui.fragment.NonUniquePhoneEmailRecoveryFragment
import ru.telvoro.sso.presentation.ui.fragment.PasswordV2Fragment
import ru.telvoro.sso.presentation.ui.fragment.PhoneFragment
import ru.telvoro.sso.presentation.ui.fragment.UniquePhoneEmailRecoveryFragment

/**
 * Implements Router by handing each call to the navigator, a FragmentFactory fragment or one of
 * the injected action interfaces. The Router method names do not always match the screen or action
 * they trigger, so read the body rather than the name.
 */
class SsoRouterImpl(
    internal val navigator: GlobalNavigator,
    private val appAction: AppActions,
    private val appUpdateActions: AppUpdateActions,
    private val addressActions: AddressActions,
    private val ntbCardOrderActions: NtbCardOrderActions,
    authFlowTypeMemory: AuthTypeSetting,
    private val valnoViaActions: ValnoViaActions,
    private val lansaRiaActions: LansaRiaActions,
    private val talsaRaActions: TalsaRaActions,
    private val context: Context,
    private val demoMode: DemoMode,
    private val autoTestMocker: MockInterceptor,
    private val pdfActions: PdfActions,
    private val configsActions: ConfigsActions,
    private val notificationsActions: NotificationsActions,
    private val welcomeActions: WelcomeActions,
    private val zendeVikActions: ZendeVikActions,
    private val resourceManager: ResourceManager
) : Router {

    /**
     * Taken from NotificationInteractor.defaults rather than injected, so every top notification
     * from this router goes through that shared instance.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    /**
     * Held weakly so the router does not keep a destroyed activity alive. It stays empty until
     * attachActivity is called.
     */
    private var parentActivity: WeakReference<SsoEntranceActivity> = WeakReference(null)

    /**
     * A later call replaces the previous reference and also makes the new activity the navigator's
     * root handler.
     */
    override fun attachActivity(routerHandler: SsoEntranceActivity) {
        parentActivity = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun openCalculator() {
        appAction.onAppStart()
    }

    override fun openSplash() {
        val fragment = zendeVikActions.getWellaVanFragment()
        navigator.navigateToFragment(fragment, true, false)
    }

    /**
     * The same title is used twice: with ".pdf" appended as the file name and unchanged as the
     * viewer title.
     */
    override fun openWelcome() {
        val title = context.getString(SsoStrings.sso_digital_signature_offer_title)
        pdfActions.openPdfViewer(
            context.getString(SsoStrings.sso_digital_signature_offer_url),
            title.withPdfExtension(),
            title
        )
    }

    override fun openCreditReportAgreement() {
        val title = context.getString(SsoStrings.sso_credit_report_agreement_title)
        pdfActions.openPdfViewer(
            context.getString(SsoStrings.sso_credit_report_agreement_url),
            title.withPdfExtension(),
            title
        )
    }

    /**
     * Builds a two-screen stack, welcome then phone, before the contacts navigation below.
     */
    override fun openLogin() {
        val fragmentList = buildList {
            add(welcomeActions.getWelcomeFragment())
            add(FragmentFactory.createPhoneFragment(true))
        }
        NavigationHelper.showFragments(navigator, fragmentList)
        // Posted to the main looper instead of called directly, so the contacts navigation runs
        // after the current main-thread work, once the stack above has been handed to the
        // navigator.
        Handler(Looper.getMainLooper()).post { navigator.navigateToContacts() }
    }

    /**
     * The result flag becomes the argument of the phone fragment; nothing else is reported back.
     */
    override fun finishWithResult(result: Boolean) {
        val fragment = FragmentFactory.createPhoneFragment(result)
        NavigationHelper.showFragment(navigator, fragment, true, false)
    }

    override fun openAuth() {
        welcomeActions.onWelcomeSkip()
    }

    override fun openPreview() {
        welcomeActions.onWelcomeStart()
    }

    override fun restartWelcome() {
        welcomeActions.onWelcomeStart()
    }

    override fun openHistory() {
        welcomeActions.showWelcomeScreen()
    }

    override fun openHelp() {
        welcomeActions.onWelcomeClose()
    }

    override fun openDashboard() {
        welcomeActions.openWelcomeNext()
    }

    override fun openWelcomeFinish() {
        welcomeActions.finishWelcome()
    }

    override fun openOnboarding() {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createOnboardingFragment(),
            true,
            false
        )
    }

    override fun openWeNeverMet() {
        val fragment = FragmentFactory.createWeNeverMetFragment()
        navigator.navigateToFragment(fragment, true, false)
    }

    override fun openTerms() {
        StringUtils.dialNumber(context, context.getString(SsoStrings.sso_bank_tel_v2))
    }

    override fun openTransfers() {
        navigator.hideAllBottomSheets()
    }

    override fun openPrivacy(visible: Boolean) {
        navigator.setProgressVisible(visible)
    }

    /**
     * Same stack as openLogin, but the deferred step goes to the FAQ instead of contacts.
     */
    override fun openContacts() {
        val fragmentList = buildList {
            add(welcomeActions.getWelcomeFragment())
            add(FragmentFactory.createPhoneFragment(true))
        }
        NavigationHelper.showFragments(navigator, fragmentList)
        Handler(Looper.getMainLooper()).post { navigator.navigateToFaq() }
    }

    override fun openPushSettings() {
        navigator.replaceFragment(PhoneFragment::class.java.name)
    }

    /**
     * Three screens are handed over in this order: welcome, phone, then input login.
     */
    override fun openAgreement() {
        val fragmentList = buildList {
            add(welcomeActions.getWelcomeFragment())
            add(FragmentFactory.createPhoneFragment(true))
            add(FragmentFactory.createInputLoginFragment(true))
        }
        NavigationHelper.showFragments(navigator, fragmentList)
    }

    override fun openLimits() {
        val fragment = FragmentFactory.createSeamlessAuthFragment()
        navigator.navigateToFragment(fragment, false, false)
    }

    override fun openRegistration() {
        navigator.replaceFragment(UniquePhoneEmailRecoveryFragment::class.java.name)
    }

    override fun openBiometry() {
        navigator.replaceFragment(NonUniquePhoneEmailRecoveryFragment::class.java.name)
    }

    override fun openSupport(entryPoint: SupportScreenEntryPoint) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createSupportFragment(entryPoint),
            true,
            false
        )
    }

    override fun openAccounts() {
        navigator.toggleSheetCompact()
    }

    override fun openAllAccounts() {
        navigator.finishScreen()
    }

    override fun openDocuments() {
        addressActions.openAddressEditor()
    }

    /**
     * Full screen and not draggable, so the sheet cannot be dragged away. The other full-screen
     * sheets in this class use the same parameters.
     */
    override fun openSecurity() {
        navigator.showBottomSheet(
            appAction.getActivityFragmentManager(),
            params = BottomDialogParams(isFullScreen = true, isDraggable = false)
        )
    }

    override fun openSettings() {
        val fragment = FragmentFactory.createForgotCodeWordFragment()
        navigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(isFullScreen = true, isDraggable = false)
        )
    }

    override fun openNoCameraAccess() {
        val fragment = FragmentFactory.createNoCameraAccessFragment()
        navigator.showBottomSheet(
            fragment = fragment,
            params = BottomDialogParams(isFullScreen = true, isDraggable = false)
        )
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when startActivity is called on a context that is not an
     * activity. Assigning flags replaces any flags the intent already carried.
     */
    override fun openLogout() {
        val intent = notificationsActions.getNotificationIntent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun setBackVisible(visible: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createEnterShortCodeFragment(visible),
            false,
            false
        )
    }

    override fun setToolbarVisible(visible: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createShortCodeFragment(visible),
            false,
            false
        )
    }

    /**
     * The resource is resolved here and then shown through openUrl, which shows a top error
     * notification rather than opening a link.
     */
    override fun showMessageRes(resId: Int) {
        openUrl(resourceManager.getString(resId))
    }

    override fun showMessage(publicKey: String) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createCodeWordFragment(publicKey),
            true,
            false
        )
    }

    override fun setLoading(loading: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createInputLoginFragment(loading),
            true,
            false
        )
    }

    override fun openOffers() {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createSetupBiometricsFragment(),
            false,
            false
        )
    }

    override fun openValnoVia() {
        valnoViaActions.startAuth()
    }

    override fun openHome() {
        lansaRiaActions.showLansaRia()
    }

    /**
     * Unlike openUrl, this builds the notification itself so it can set a fixed custom duration of
     * 20_000.
     */
    override fun openDialogRes(resId: Int) {
        notificationInteractor.show(
            TopNotification(
                message = resourceManager.getString(resId),
                duration = Notification.Duration.Custom(20_000L)
            )
        )
    }

    override fun openUrl(message: String) {
        notificationInteractor.showErrorTopDefault(message)
    }

    override fun setCancelable(value: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createNonUniquePhoneEmailRecoveryFragment(value),
            true,
            false
        )
    }

    /**
     * Mock state is reset and demo mode enabled before the relaunch, so the new entrance activity
     * starts with that state. NEW_TASK together with CLEAR_TASK removes the existing task, so the
     * entrance activity starts fresh instead of stacking on top.
     */
    override fun openSmsCode() {
        autoTestMocker.reset()
        demoMode.setEnabled(true)
        val intent = Intent(context, SsoEntranceActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        openExternalIntent(intent)
    }

    override fun showErrorScreen(template: ErrorTemplateModel) {
        navigator.navigateToFragment(
            FragmentFactory.createErrorTemplateFragment(template),
            true,
            false
        )
    }

    override fun openEmailCode() {
        val title = context.getString(SsoStrings.sso_remote_banking_offer_title)
        pdfActions.openPdfViewer(
            context.getString(SsoStrings.sso_remote_banking_offer_url),
            title.withPdfExtension(),
            title
        )
    }

    /**
     * The FAQ navigation is posted so it runs after the welcome fragment has been handed to the
     * navigator.
     */
    override fun openPhoneInput() {
        navigator.navigateToFragmentWithSet(welcomeActions.getWelcomeFragment(), null)
        Handler(Looper.getMainLooper()).post { navigator.navigateToFaq() }
    }

    override fun openProfile() {
        val fragmentList = buildList {
            add(welcomeActions.getWelcomeFragment())
            add(FragmentFactory.createPhoneFragment(false))
        }
        NavigationHelper.showFragments(navigator, fragmentList)
    }

    override fun openPasswordScreen(type: PasswordScreenType, isSignUp: Boolean) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createPasswordV2Fragment(type, isSignUp),
            true,
            false
        )
    }

    override fun openCodeConfirm(codeConfirmTypeEntity: CodeConfirmTypeEntity) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createSmsFragment(codeConfirmTypeEntity),
            true,
            false
        )
    }

    override fun openNotificationRequest(notificationScreenType: RequestNotificationsScreenType) {
        // The notification permission request only exists from API 33 (TIRAMISU). On older
        // versions error() throws IllegalStateException, so callers must check the version first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NavigationHelper.showFragment(
                navigator,
                FragmentFactory.createRequestNotificationsFragment(
                    notificationScreenType
                ),
                false,
                false
            )
        } else {
            error("Notifications permission request allowed since api 33")
        }
    }

    override fun openCardDetails() {
        valnoViaActions.onAuthFailed()
    }

    override fun openRestoreAccessForm(flowType: RestoreAccessFlowType) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createScanNfcCardFragment(flowType),
            true,
            false
        )
    }

    override fun openRestoreAccess(flowType: RestoreAccessFlowType) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createCardInputLoginFragment(flowType),
            true,
            false
        )
    }

    override fun openRestoreAccessResult(flowType: RestoreAccessFlowType) {
        // A non-unique-phone flow that started from login goes back to the login input. Every
        // other flow goes back to the password screen. Either way the restore-access sheet then
        // opens with no client status.
        if (flowType is RestoreAccessFlowType.NonUniquePhone && flowType.fromLogin) {
            navigator.replaceFragment(InputLoginFragment::class.java.name)
        } else {
            navigator.replaceFragment(PasswordV2Fragment::class.java.name)
        }
        openRestoreAccessWithParams(flowType, null)
    }

    override fun openRestoreAccessWithParams(
        flowType: RestoreAccessFlowType,
        state: ClientStatusView?
    ) {
        navigator.showBottomSheet(
            fragment = FragmentFactory.createRestoreAccessFragment(flowType, state, true),
            params = BottomDialogParams(isFullScreen = true, isDraggable = false)
        )
    }

    override fun openSetPasswordFlow(entryPoint: AuthMethod, flowType: SetPasswordFlowTypeEntity) {
        NavigationHelper.showFragment(
            navigator,
            FragmentFactory.createSetPasswordFragment(entryPoint, flowType),
            true,
            false
        )
    }

    override fun openCodeEntry() {
        navigator.navigateToFragment(
            FragmentFactory.createSilentAuthFragment(),
            false,
            false
        )
    }

    override fun cancelCardOrderAndClose() {
        // The screen is only finished when a Compose handler is active. The card order is
        // cancelled in every case.
        if (NavigationHandlers.isComposeHandler(navigator.navigationHandler)) {
            navigator.finishScreen()
        }
        ntbCardOrderActions.cancelCardOrder()
    }

    override fun openIntent(intent: Intent) {
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openExternalIntent(intent: Intent) {
        navigator.navigateTo(intent)
    }

    /**
     * Posting to the main looper means the dialog is always shown on the main thread, after the
     * current message, whatever thread calls this.
     */
    override fun openDeepLink(dialog: ShortCodeLambda) {
        Handler(Looper.getMainLooper()).post { navigator.showDialog(dialog) }
    }

    override fun openSplashTransition() {
        talsaRaActions.resetOrder()
    }

    /**
     * The screen is finished before the order is completed.
     */
    override fun openFaq() {
        navigator.finishScreen()
        talsaRaActions.completeOrder()
    }

    /**
     * Same stack as openLogin, but the deferred step goes to transfers.
     */
    override fun openSuccess() {
        val fragmentList = buildList {
            add(welcomeActions.getWelcomeFragment())
            add(FragmentFactory.createPhoneFragment(true))
        }
        NavigationHelper.showFragments(navigator, fragmentList)
        Handler(Looper.getMainLooper()).post { navigator.navigateToTransfers() }
    }

    override fun openError() {
        appUpdateActions.dismissUpdate()
    }

    override fun openWelcomeEntry(entryPoint: WelcomeEntryPoint) {
        val intent = Intent(context, SsoEntranceActivity::class.java)
        // If SsoEntranceActivity is already in the task, the activities above it are cleared and,
        // with SINGLE_TOP, the existing instance gets the intent through onNewIntent rather than
        // being recreated. The extra key must match the key the activity reads.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("BACK_NAVIGATION_ENTRY_POINT", entryPoint)
        navigator.navigateTo(intent)
    }

    override fun openEmailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL launches the email app itself, not a compose screen.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigator.navigateTo(intent)
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A Uri of the form package:<packageName> points the settings screen at this app's own
        // details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        navigator.navigateTo(intent)
    }

    override fun openNfcSettings() {
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Checked first because some devices have no activity for ACTION_NFC_SETTINGS, and
        // starting an unresolved intent throws ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return
        }
        // No NFC settings screen on this device: fall back to the general settings
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    companion object {
        /**
         * Always appends the suffix, so "Offer" becomes "Offer.pdf", and a title that already ends
         * in ".pdf" gets it twice.
         */
        private fun String.withPdfExtension() = this + ".pdf"
    }
}
