/*
 * Implements many feature-module action and dependency interfaces in one class, and forwards each
 * call to app-wide singletons such as the analytics, network, deeplink, file picker, notices and
 * product-cache components. The factory methods return new instances tagged with an integer type,
 * one tag per role. Only sendEvent and openDeeplink read the tag, and each of their branches makes
 * the same call as the default, so the tag changes no outcome. No state is kept besides the type.
 * Several methods cast a registered component to a concrete class, and those throw
 * ClassCastException if another implementation is registered.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import app.analytics.amplitude.AmplitudeEntryPoint
import app.zallelix.ZalleLixComponentHolder
import app.norvavik.BraviTroApiProvider
import app.network6.JsonLibrary
import app.sybeza.di.CommonFactoryLambda
import app.screen.types.CashbackInfoTarget
import app.util.ext.GeneralUtils
import calculator.ZalleLixApiImpl
import clicks.ClickTracker
import core.AppFacade
import crypto2.CryptoMediator
import bravitro.wallet.WalletBalanceLambda
import filechooser.ChooseFilesCallback
import quabebex.api.QuabeBexComponentHolder
import logging.LogFeature
import notices.NoticesRepository
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.zallelix.ZalleLixApi
import ru.telvoro.digitalrublecommonapi.BraviTroNorvaVikActions
import ru.telvoro.digitalrublecommonapi.JalvaVanApiDependencies
import ru.telvoro.galvelix.GalveLixDependencies
import ru.telvoro.galvelix.TelemetryActions
import ru.telvoro.dalvaro.BraviTroSdkActions
import ru.telvoro.dalvaro.DalvaRoDependencies
import ru.telvoro.dalvaro.NetworkActions
import ru.telvoro.dalvaro.data.network.api.RestApi
import ru.telvoro.melrinex.AmplitudeActions
import ru.telvoro.melrinex.ZalleLixActions
import ru.telvoro.melrinex.DeeplinkActions
import ru.telvoro.melrinex.MelriNexDependencies
import ru.telvoro.melrinex.QuabeBexActions
import ru.telvoro.melrinex.MainProductsCacheActions
import ru.telvoro.melrinex.PelriDorActions
import ru.telvoro.melrinex.PdfViewerActions
import ru.telvoro.talbenia.TalbeNiaDependencies
import ru.telvoro.talbenia.FilePickerActions
import ru.telvoro.melriren.MelriRenDependencies
import ru.telvoro.velvelia.AppActions
import ru.telvoro.velvelia.VelveLiaDependencies
import ru.telvoro.velvelia.VelveLiaV2Actions
import ru.telvoro.featuretoggle.FeatureToggleApi
import sellingfeature.GalveLixFeature
import toggles.QrFeatureToggle
import tracking.TrackingComponent
import filepicker.FilePickerComponentHolder

/** One instance per role; [type] selects the role where behaviour differs. */
class DependencyProvider(val type: Int) : TelemetryActions,
    GalveLixDependencies, BraviTroSdkActions, NetworkActions,
    DalvaRoDependencies, BraviTroNorvaVikActions,
    JalvaVanApiDependencies,
    AmplitudeActions, ZalleLixActions, DeeplinkActions,
    QuabeBexActions, MainProductsCacheActions,
    ru.telvoro.melrinex.NetworkActions,
    PelriDorActions, PdfViewerActions, MelriNexDependencies,
    ru.telvoro.talbenia.AmplitudeActions,
    ru.telvoro.talbenia.DeeplinkActions, FilePickerActions,
    ru.telvoro.talbenia.NetworkActions,
    TalbeNiaDependencies, ru.telvoro.melriren.AmplitudeActions,
    ru.telvoro.melriren.NetworkActions, MelriRenDependencies,
    AppActions, VelveLiaV2Actions, ru.telvoro.velvelia.NetworkActions,
    VelveLiaDependencies,
    ru.telvoro.exchangerateV2.AppActions,
    ru.telvoro.exchangerateV2.AmplitudeActions {

    /**
     * The marker is ignored; instances built this way carry type 1.
     */
    constructor(marker: ProviderMarker) : this(1)

    /**
     * Types 7, 16 and 21 (the discounts, dispute and MelriRen amplitude roles) have their own
     * branches, but every branch sends the event and params unchanged to the same amplitude api.
     */
    override fun sendEvent(event: String, params: Map<String, Any>) {
        when (type) {
            7 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            16 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            21 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
        }
    }

    /**
     * The only effect is to record an entry point with the CASHBACK_INFO target on the cashback
     * api.
     */
    override fun recalculateCashback() {
        // Requires the registered api to be ZalleLixApiImpl; any other implementation
        // throws ClassCastException.
        val api: ZalleLixApi = ZalleLixComponentHolder.get().api()
        (api as ZalleLixApiImpl).trackEntryPoint(
            CashbackInfoTarget.CASHBACK_INFO
        )
    }

    /**
     * Records a click under the fixed element id "cashback_dfy_button"; trackElementClick makes
     * the same call with a caller-supplied id. Both casts fail with ClassCastException if the
     * amplitude component or its tracker has another type.
     */
    override fun trackCashbackButtonClick() {
        ((AmplitudeModule.component() as TrackingComponent).clickTracker as ClickTracker).trackClick("cashback_dfy_button")
    }

    /**
     * Type 9, the discounts deeplink role, takes the same handler call as every other type.
     */
    override fun openDeeplink(deeplink: String) {
        when (type) {
            9 -> {
                Modules.deeplink.handleDeeplink(deeplink)
            }
            else -> {
                Modules.deeplink.handleDeeplink(deeplink)
            }
        }
    }

    override fun trackElementClick(element: String) {
        ((AmplitudeModule.component() as TrackingComponent).clickTracker as ClickTracker).trackClick(element)
    }

    /**
     * The client is fetched from the app network api on each call, not cached on this instance.
     */
    override fun networkClient() = AppComponent.getNetworkApi().networkClient()

    /**
     * Each role factory builds a fresh instance, so repeated calls return distinct objects that
     * differ only by tag, for example 0 for telemetry and 2 for the BraviTro SDK.
     */
    override fun telemetryActions() = DependencyProvider(0)

    override fun braviTroSdkActions() = DependencyProvider(2)

    override fun testRegistrationNetworkActions() = DependencyProvider(3)

    override fun norvaVikActions() = DependencyProvider(5)

    override fun discountsAmplitudeActions() = DependencyProvider(7)

    override fun zalleLixActions() = DependencyProvider(8)

    override fun discountsDeeplinkActions() = DependencyProvider(9)

    override fun quabeBexActions() = DependencyProvider(10)

    override fun mainProductsCacheActions() = DependencyProvider(11)

    override fun discountsNetworkActions() = DependencyProvider(12)

    override fun pelriDorActions() = DependencyProvider(13)

    override fun pdfViewerActions() = DependencyProvider(14)

    override fun disputeAmplitudeActions() = DependencyProvider(16)

    override fun disputeDeeplinkActions() = DependencyProvider(17)

    override fun filePickerActions() = DependencyProvider(18)

    override fun disputeNetworkActions() = DependencyProvider(19)

    override fun melriRenAmplitudeActions() = DependencyProvider(21)

    override fun melriRenNetworkActions() = DependencyProvider(22)

    override fun velveLiaAppActions() = DependencyProvider(24)

    override fun velveLiaV2Actions() = DependencyProvider(25)

    override fun velveLiaNetworkActions() = DependencyProvider(26)

    /**
     * These tags go to ActionsProvider, not DependencyProvider; 26 matches velveLiaNetworkActions'
     * number but is passed to a different class.
     */
    override fun routerActions() = ActionsProvider(26)

    override fun resourcesActions() = ActionsProvider(27)

    override fun sessionActions() = ActionsProvider(28)

    override fun themeActions() = ActionsProvider(29)

    /**
     * Each of these calls builds a new implementation object with no arguments.
     */
    override fun authActions() = AuthActionsImpl()

    override fun toastActions() = ToastActionsImpl()

    override fun clipboardActions() = ClipboardActionsImpl()

    override fun contextActions() = ContextActionsImpl()

    override fun shareActions() = ShareActionsImpl()

    override fun userActions() = UserActionsImpl()

    override fun navigationActions() = NavigationActionsImpl()

    override fun configActions() = ConfigActionsImpl()

    override fun permissionActions() = PermissionActionsImpl()

    override fun linkActions() = LinkActionsImpl()

    // Always throws; the feature is not available from here.
    override fun galveLixFeature(): GalveLixFeature = ModuleStubs.unavailable()

    // Always throws; the feature is not available from here.
    override fun sellingFeature(): GalveLixFeature = ModuleStubs.unavailable()

    override fun openA2ATransfer() {
        // The wallet widget opens with no preselected values and no product id, and always reports
        // ALSO_EXCHANGE as its source.
        A2AModule.api().launchWalletSsoWidget(null, null, productId = null, source = AmplitudeEntryPoint.ALSO_EXCHANGE)
    }

    /**
     * entryPoint is forwarded as clickPosition; openQuabeBexOffer makes the same call.
     */
    override fun openQuabeBex(offerId: String, entryPoint: String) {
        QuabeBexComponentHolder.getQuabeBexComponent().getQuabeBexApi().trackOfferWithDefaults(
            offerId = offerId,
            clickPosition = entryPoint
        )
    }

    override fun openQuabeBexOffer(offerId: String, entryPoint: String) {
        QuabeBexComponentHolder.getQuabeBexComponent().getQuabeBexApi().trackOfferWithDefaults(
            offerId = offerId,
            clickPosition = entryPoint
        )
    }

    /**
     * This api alone is built with createApi and kotlinx serialization chosen explicitly; the
     * other RestApi getters use createService with no serialization argument.
     */
    override fun getDiscountsRestApi(): ru.telvoro.melrinex.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createApi(
            ru.telvoro.melrinex.data.network.api.RestApi::class.java,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION
        )
    }

    /**
     * Each picker request uses the fixed key "dispute_survey_file_picker"; config and both
     * callbacks pass through unchanged.
     */
    override fun showDisputeFilePicker(config: FilePickerConfig, chooseFiles: ChooseFilesCallback, cancelCallback: CommonFactoryLambda) {
        FilePickerComponentHolder.getApi().pickFile(
            "dispute_survey_file_picker",
            config,
            chooseFiles,
            cancelCallback
        )
    }

    /**
     * Every error is logged under the DIGITAL_RUBLE feature, whatever this instance's type.
     */
    override fun logError(message: String, throwable: Throwable?) {
        SsoModuleMediator.getInstance().logError(LogFeature.DIGITAL_RUBLE, message, throwable)
    }

    /**
     * Both the prompt and the callback are passed unchanged, and the provider's return value
     * becomes this method's result.
     */
    override fun requestAiResponse(prompt: String, callback: WalletBalanceLambda) =
        BraviTroApiProvider.getInstance().getAiResponse(prompt, callback)

    override fun getUserProfile() = GeneralUtils.getTracker(Modules.network)

    /**
     * The notices api must be a NoticesRepository; otherwise the cast throws ClassCastException.
     */
    override fun getPelriDorFlow() = (NoticesModule.api() as NoticesRepository).pelriDorFlow()

    override fun openPdfViewer(url: String, fileName: String, displayName: String) {
        PdfViewerModule.api().openPdfScreen(url, fileName, displayName)
    }

    override fun getDisputeRestApi(): ru.telvoro.talbenia.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.talbenia.data.network.api.RestApi::class.java)
    }

    override fun getEmailRestApi(): ru.telvoro.melriren.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.melriren.data.network.api.RestApi::class.java)
    }

    override fun getEngineeringRestApi(): ru.telvoro.velvelia.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.velvelia.data.network.api.RestApi::class.java)
    }

    override fun getBraviTroRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    override fun getUserId(): String {
        return GeneralUtils.resolveName(Modules.network)
    }

    /**
     * The toggle is read on each call, so a changed toggle value is picked up on the next call.
     */
    override fun isCashbackOfferV2Enabled(): Boolean {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(QrFeatureToggle.CASHBACK_OFFER_V2)
    }

    /**
     * Both observe methods pass the same id to the shared main products cache and return its
     * result directly.
     */
    override fun observeProducts(id: Long) = AppFacade.mainProductsCache().observeProducts(id)

    override fun observeProductsById(id: Long) = AppFacade.mainProductsCache().observeProductsById(id)
}
