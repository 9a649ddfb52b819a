/*
 * Adapts the app's globally held feature APIs to the action interfaces that many feature modules
 * declare, so those modules can call back into the app through one type. Each override looks up
 * its target when called, through AppDependencies9, AppDependencies3, AppDependencies4,
 * AppDependencies10, ServiceLocator2, AppComponent or a component holder, and forwards the
 * arguments. The only state is the constructor's kind, and openDeeplink is the only method that
 * reads it. Several methods cast the looked-up API to a concrete class or pass a holder's
 * component through requireNotNull, so they throw if that holder is unset or holds another
 * implementation.
 */
package app.bridge3

import android.os.Build
import androidx.appcompat.widget.y_2
import androidx.compose.runtime.Composable
import androidx.fragment.app.g0_2
import app.analytics2.DependencyHolder
import app.coroutine.context.DeepLinkArgs
import app.emit.model.ProductFlowHolder
import app.calculator3.TorreTecComponentHolder
import app.info.Utils2
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.mellalio.api.OfferComponentHolder
import app.util.CommonUtils2
import app.util.ext.GeneralUtils
import analytics7.AmplitudeComponentHolder
import featurekeys.ClosingAccountParams
import featurekeys.FeatureKey
import crypto2.CryptoMediator
import mainpopup.MainPopupComponentHolder
import eltavo.EltaVoComponentHolder
import norleren.ui.contentWidth
import phone.metadata.ScreenRenderer
import provider.DependencyProvider
import accountslist.AccountsListHolder
import app.componentholder.EltaVoHolder
import successscreen2.SuccessScreenV2Impl
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.notificationspermission.domain.repo.NotificationsPermissionRepository
import ru.telvoro.personinfo.IxberixActions
import ru.telvoro.personinfo.PelmeNiaActions
import ru.telvoro.personinfo.KycVerificationActions
import ru.telvoro.personinfo.EltaVoActions
import ru.telvoro.personinfo.PdfActions
import ru.telvoro.personinfo.TordeFenActions
import ru.telvoro.personinfo.SessionActions
import ru.telvoro.personinfo.SuccessScreenActions
import ru.telvoro.norleren.AccountsActions
import ru.telvoro.norleren.AmplitudeActions
import ru.telvoro.norleren.ConfigActions
import ru.telvoro.norleren.DeepLinkActions
import ru.telvoro.norleren.data.network.api.RestApi
import ru.telvoro.phonecallsdetector.DeviceConfigsActions
import ru.telvoro.plchangepaymentdate.NetworkActions
import ru.telvoro.plchangepaymentdate.PdfViewerActions
import ru.telvoro.plchangepaymentdate.PersonalLoanObvaVikDependencies
import ru.telvoro.plchangepaymentdate.SuccessScreenV2Actions
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi
import ru.telvoro.popups.FenviRixActions
import ru.telvoro.popups.AdventActions
import ru.telvoro.popups.DeeplinkActions
import ru.telvoro.popups.KycActions
import ru.telvoro.popups.MiroVanActions
import ru.telvoro.popups.NotificationPermissionActions
import ru.telvoro.popups.MellaLioActions
import ru.telvoro.popups.PopupsDependencies

// One hub serves many action interfaces; the dependency getters hand out hubs of other kinds,
// and the kind decides how deeplinks are opened.
class ActionsHub(
    val kind: Int,
) : IxberixActions,
    PelmeNiaActions,
    KycVerificationActions,
    EltaVoActions,
    PdfActions,
    TordeFenActions,
    SessionActions,
    SuccessScreenActions,
    NetworkActions,
    PdfViewerActions,
    SuccessScreenV2Actions,
    PersonalLoanObvaVikDependencies,
    AccountsActions,
    AmplitudeActions,
    ConfigActions,
    DeepLinkActions,
    ru.telvoro.norleren.NetworkActions,
    ru.telvoro.norleren.PdfActions,
    DeviceConfigsActions,
    ru.telvoro.phonecallsdetector.NetworkActions,
    FenviRixActions,
    AdventActions,
    ru.telvoro.popups.AmplitudeActions,
    DeeplinkActions,
    ru.telvoro.popups.IxberixActions,
    KycActions,
    MiroVanActions,
    NotificationPermissionActions,
    MellaLioActions,
    PopupsDependencies {

    override suspend fun showAdvent() = AppDependencies9.getResourceManager().show()

    override fun dismissAdvent() {
        AppDependencies9.getResourceManager().dismiss()
    }

    /**
     * Each dependency getter builds a new hub rather than returning this. The number matters only
     * to openDeeplink, where every value other than 15 takes the same branch. So this hub (25),
     * and every other hub handed out in this class (20 to 28, 8, 9 and 10), opens deeplinks with
     * mode 2.
     */
    override fun getAdventDependency() = ActionsHub(25)

    override suspend fun awaitFenviRixResult() = SecondaryDependencies.getFenviRixApi().awaitResult()

    override fun dismissFenviRix() {
        SecondaryDependencies.getFenviRixApi().dismiss()
    }

    override suspend fun checkFenviRix() = SecondaryDependencies.getFenviRixApi().check()

    override fun getFenviRixDependency() = ActionsHub(24)

    override fun getKycDependency() = ActionsHub(27)

    /**
     * The fragment manager is fetched from the KYC API on every read and is not cached in the hub.
     */
    override val fragmentManager: g0_2 get() {
        return AppDependencies3.kycApi().getFragment()
    }

    @Composable
    override fun showConfirmDialog(
        onConfirmExit: () -> Unit,
        onCancelExit: () -> Unit,
    ) {
        // Forwards the two callbacks in the same order they are received, so swapping them at
        // either end would invert exit and cancel.
        AppDependencies3.kycApi().ExitConfirmationDialog(onConfirmExit, onCancelExit)
    }

    override fun resetVerification() {
        AppDependencies3.kycApi().reset()
    }

    override fun finishVerification() {
        AppDependencies3.kycApi().finish()
    }

    override suspend fun loadVerification() = AppDependencies3.kycApi().load()

    /**
     * requireNotNull throws IllegalArgumentException when OfferComponentHolder has no offer
     * component, instead of skipping the bottom sheet.
     */
    override suspend fun showMellaLio() =
        requireNotNull(OfferComponentHolder.INSTANCE.offerComponent).getMellaLioApi().submitBottomSheetShown()

    /**
     * Throws the same way as showMellaLio if the offer component is unset.
     */
    override fun isOfferShown(): Boolean {
        return requireNotNull(OfferComponentHolder.INSTANCE.offerComponent).getMellaLioApi().isOfferAvailable()
    }

    override fun getOfferDependency() = ActionsHub(22)

    override suspend fun showMiroVan() = LoanRequestHolder.getMiroVanApi().showWidget()

    override fun getLoanRequestDependency() = ActionsHub(26)

    override suspend fun showIxberixPopup() = AppDependencies9.getCoroutineScope().showPopup()

    override fun getIxberixDependency() = ActionsHub(20)

    @Composable
    override fun showTordeFenScreen() = with(AppActionsHub13.getSecurityApi()) {
        TordeFenContent(true, null)
    }

    override fun isTordeFenAvailable(): Boolean {
        return AppMediator.tordeFenApi().isAvailable()
    }

    override fun refresh() {
        AppDependencies9.getCoroutineScope().reload()
    }

    /**
     * The showError flag is passed through unchanged, and the status comes back from the object
     * that getCoroutineScope returns.
     */
    override suspend fun fetchStatus(showError: Boolean) =
        AppDependencies9.getCoroutineScope().requestStatus(showError)

    override fun disconnect() {
        AppDependencies9.getCoroutineScope().disconnectAccount()
    }

    override fun startPelmeNia(source: PelmeNiaSource) {
        AppDependencies9.getPelmeNiaApi().startCall(source)
    }

    // The main popup is only offered while the advent popup is not showing.
    override fun shouldShowMainPopup(): Boolean {
        // The main popup component is read first and must be set even while the advent popup is
        // showing, so a missing component throws rather than yielding false. For example, if
        // shouldShow is true and the advent popup is showing, the result is false.
        val canShow = requireNotNull(MainPopupComponentHolder.INSTANCE.mainPopupComponent).getMainPopupApi().shouldShow()
        val isAdventShowing = AppDependencies9.getResourceManager().isShowing()
        return canShow && !isAdventShowing
    }

    /**
     * This is not an interface override: it wraps ServiceLocator2.flowSource through
     * GeneralUtils.getFlow for callers that hold the concrete hub.
     */
    fun observeFlow() = GeneralUtils.getFlow(ServiceLocator2.flowSource)

    // Subscribes to the result flow before the screen is shown, then returns it.
    override suspend fun showSuccessScreenForResult(params: SuccessScreenParams) =
        (AppDependencies10.getSuccessScreenV2Api() as SuccessScreenV2Impl).let { api ->
            val flow = api.events()
            // showSuccessScreen suspends until it returns, and only then is the flow that was
            // taken beforehand handed back to the caller. The cast to SuccessScreenV2Impl,
            // repeated in observeSuccessEvents and showSuccessScreen, throws ClassCastException
            // for any other registered implementation.
            api.showSuccessScreen(params)
            flow
        }

    override fun observeSuccessEvents() =
        (AppDependencies10.getSuccessScreenV2Api() as SuccessScreenV2Impl).events()

    override fun createPdf(url: String, fileName: String, displayName: String) {
        // Opens a remote PDF by URL, with the fourth and fifth arguments fixed to null and false.
        // downloadPdf and openPdf below instead open a local file, passing true.
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName, null, false)
    }

    override fun downloadPdf(filePath: String, fileName: String) {
        (AppDependencies4.pdfViewerApi as DependencyHolder).openLocalFile(filePath, fileName, true)
    }

    override fun startPassportUpdate() {
        // The NEW_PASSPORT_SCAN_FLOW toggle picks which EltaVo holder starts the flow. Both
        // branches pass null and the same "PERSONAL_INFO" string, so only the component differs.
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.NEW_PASSPORT_SCAN_FLOW)) {
            EltaVoComponentHolder.instance.getComponent().getApi().start(null, "PERSONAL_INFO")
        } else {
            EltaVoHolder.instance.getComponent().getApi().start(null, "PERSONAL_INFO")
        }
    }

    override fun observePermissionDialog(params: NotificationsPermissionDialogParams) =
        (AppDependencies3.notificationsPermissionApi() as y_2).n(params)

    override fun isNotificationsPermissionRequired(): Boolean {
        // Like observePermissionDialog, this casts the notifications permission API to y_2 and
        // throws ClassCastException if it is another type.
        return (AppDependencies3.notificationsPermissionApi() as y_2).h()
    }

    override suspend fun submitKyc() = AppDependencies3.kycApi().submit()

    override suspend fun loadKycStatus() = AppDependencies3.kycApi().loadStatus()

    override fun getNotificationDependency() = ActionsHub(28)

    override fun getPriceFormatterDependency() = ActionsHub(9)

    override fun getAmplitudeDependency() = ActionsHub(23)

    override fun sendEvent(event: String, params: Map<*, *>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun trackEvent(params: Map<*, *>) {
        // Every call goes out under the fixed event name "DC_Popup_Error". Only the caller's
        // params vary, unlike sendEvent, which takes the name from the caller.
        AmplitudeComponentHolder.amplitudeApi.sendEvent("DC_Popup_Error", params)
    }

    override fun getDeeplinkDependency() = ActionsHub(21)

    override fun openDeeplink(link: String) {
        // The hub from getDeeplinkDependency has kind 21, so it takes the else branch and passes
        // 2. Only a hub built with kind 15 passes 6.
        when (kind) {
            15 -> {
                DeepLinkArgs.open(ServiceLocator2.deeplinkHolder, link, null, 6)
            }
            else -> {
                DeepLinkArgs.open(ServiceLocator2.deeplinkHolder, link, null, 2)
            }
        }
    }

    /**
     * Casts the configs API to ScreenRenderer, so a registry holding another type throws
     * ClassCastException.
     */
    override fun getDeviceModel(): String = (ActionsRegistry.getConfigsApi() as ScreenRenderer).getDeviceModel()

    /**
     * Both strings come from android.os.Build fields. The version is the OS release joined to
     * "Android ", and the id is the manufacturer and model joined by a space, not an app-level
     * value.
     */
    override fun getAppVersion(): String = CommonUtils2.concatTwo("Android ", Build.VERSION.RELEASE)

    override fun getDeviceId(): String = Utils2.concat3(Build.MANUFACTURER, " ", Build.MODEL)

    /**
     * No key is taken from the caller, so the result always reflects the NORLEREN_UPDATE toggle.
     */
    override fun isFeatureEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.NORLEREN_UPDATE)

    @Composable
    override fun renderTransferDirection(
        directionTitle: TransferDirectionTitle,
        state: ProductFlowHolder,
        items: List<Destination>,
    ) = with(TorreTecComponentHolder.getTransferSenderRecipientApi()) {
        // contentWidth is passed ahead of the caller's arguments, and the caller's title comes
        // after the items list.
        TransferDirection(contentWidth, items, directionTitle, state)
    }

    override fun openPdf(path: String, fileName: String) {
        (AppDependencies4.pdfViewerApi as DependencyHolder)
            .openLocalFile(path, fileName, true)
    }

    override fun getLastShownTimeMillis(): Long {
        // Reaches the repository through three casts: the API to y_2, its s field to
        // DependencyProvider, and the provider's result to NotificationsPermissionRepository. The
        // value returned is the repository's denial timestamp.
        val repository = ((AppDependencies3.notificationsPermissionApi() as y_2).s as DependencyProvider)
            .invoke() as NotificationsPermissionRepository
        return repository.getDenialTimestamp()
    }

    override fun getSuccessScreenV2Actions() = ActionsHub(10)

    override fun getNetworkActions() = ActionsHub(8)

    override fun observeAccounts() = AccountsListHolder.instance.getApi().observeAccounts()

    override fun createAccountsFragment(
        accountType: Long,
        title: String,
        accounts: List<Accounts>,
    ): g0_2 {
        // The API takes its arguments in a different order, so accountType moves from first to
        // last, with null inserted before it.
        return AccountsListHolder.instance.getApi()
            .createFragment(title, accounts, null, accountType)
    }

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        (AppDependencies10.getSuccessScreenV2Api() as SuccessScreenV2Impl).showSuccessScreen(params)
    }

    override fun getRestApi(): RestApi {
        // RestApi is created with the network API's defaults. getLdpApi instead explicitly
        // requests coroutine calls and kotlinx serialization.
        return AppComponent.getNetworkApi().createServiceWithDefaults<RestApi>(RestApi::class.java)
    }

    override fun getLdpApi(): LdpApi {
        return AppComponent.getNetworkApi().createServiceWithType<LdpApi>(
            aClass = LdpApi::class.java,
            mode = NetworkAsyncMode.COROUTINES,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        )
    }

    override fun getPhoneCallsRestApi(): ru.telvoro.phonecallsdetector.data.network.api.RestApi {
        // The phone calls detector has its own RestApi type, which needs the fully qualified name
        // to avoid the norleren RestApi imported above.
        return AppComponent.getNetworkApi()
            .createServiceWithDefaults<ru.telvoro.phonecallsdetector.data.network.api.RestApi>(
                ru.telvoro.phonecallsdetector.data.network.api.RestApi::class.java
            )
    }
}
