/*
 * Serves as one object behind many feature-module action and dependency interfaces, forwarding
 * each call to an app-wide accessor such as AppComponent, AppMediator2, CryptoMediator or
 * MediatorImpl and returning that result unchanged. The instance keeps no state besides screenId,
 * and among the methods here only sendEvent reads it. Factory methods build fresh
 * ActionsProvider2, SharedActionsProvider or IndexedActionsProvider objects with fixed ids on
 * every call, so no instance is shared through them. Network services are likewise created anew on
 * each call from AppComponent.getNetworkApi(), differing in the factory method used and the async
 * mode or JSON library passed.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import androidx.fragment.app.g0_2
import app.abtests.AbTest
import app.certificatedelivery.CertificateDeliveryHolder
import app.coroutine.context.DeepLinkArgs
import app.data.DelegatingAdapter
import app.features.FeatureToggle
import app.flow.IndexedFlow
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import com.google.gson.Gson
import crypto2.CryptoMediator
import kotlinx.coroutines.flow.Flow
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.ccdetails.di.CardTariffsActions
import ru.telvoro.ccdetails.di.CcDetailsDependencies
import ru.telvoro.ccdetails.di.TordeFenActions
import ru.telvoro.ccdetails.di.TordeFenWelviTroActions
import ru.telvoro.ccdetails.di.GalroDexActions
import ru.telvoro.ccdetails.di.SuccessScreenActions
import ru.telvoro.ccdetails.di.TransactionHistoryActions
import ru.telvoro.ccdetails.di.BraleLorActions
import ru.telvoro.qualetra.AmplitudeActions
import ru.telvoro.qualetra.AppActions
import ru.telvoro.qualetra.ConfigActions
import ru.telvoro.qualetra.DeepLinkActions
import ru.telvoro.qualetra.NetworkActions
import ru.telvoro.qualetra.data.network.api.c2c.C2CRestApi
import ru.telvoro.qualetra.data.network.api.ldp.LdpInstallmentRestApi
import ru.telvoro.qualetra.data.network.api.ro.RoRestApi
import ru.telvoro.ccinstallmentv2.QualeTraV2Dependencies
import ru.telvoro.ccinstallmentv2.OtpActions
import ru.telvoro.ralrator.FenroVikDependencies
import ru.telvoro.ralrator.PdfViewerActions
import ru.telvoro.ralrator.data.network.api.RestApi
import ru.telvoro.dalrarix.DalraRixDependencies
import ru.telvoro.certificatecreatev2.BuildConfigActions
import ru.telvoro.certificatecreatev2.CertificateActions

/**
 * Supplies actions and dependencies to the card, installment, insurance, tariff and
 * certificate feature modules; [screenId] tells the provided instances apart.
 */
class ActionsProvider2(val screenId: Int) :
    TordeFenActions,
    TordeFenWelviTroActions,
    GalroDexActions,
    SuccessScreenActions,
    CardTariffsActions,
    TransactionHistoryActions,
    BraleLorActions,
    CcDetailsDependencies,
    AmplitudeActions,
    AppActions,
    ConfigActions,
    DeepLinkActions,
    NetworkActions,
    ru.telvoro.ccinstallmentv2.AmplitudeActions,
    ru.telvoro.ccinstallmentv2.DeepLinkActions,
    ru.telvoro.ccinstallmentv2.NetworkActions,
    OtpActions,
    ru.telvoro.ccinstallmentv2.SuccessScreenActions,
    QualeTraV2Dependencies,
    ru.telvoro.ralrator.AmplitudeActions,
    ru.telvoro.ralrator.NetworkActions,
    PdfViewerActions,
    ru.telvoro.ralrator.SuccessScreenActions,
    FenroVikDependencies,
    ru.telvoro.dalrarix.AmplitudeActions,
    ru.telvoro.dalrarix.NetworkActions,
    DalraRixDependencies,
    ru.telvoro.certificatecreatev2.AmplitudeActions,
    BuildConfigActions,
    CertificateActions {

    /**
     * Suspends until the certificate API answers and hands back its untyped result;
     * removeCertificate below uses the same API without suspending.
     */
    override suspend fun requestCertificate(certificateId: Long): Any? {
        return AppMediator2.provideCertificateApi().requestCertificate(certificateId)
    }

    /**
     * Availability is asked of the TordeFen API at each call; nothing is cached here.
     */
    override fun isTordeFenAvailable(): Boolean = AppMediator.tordeFenApi().isAvailable()

    override fun actionsBridge(): ActionsBridge = ActionsBridge()

    /**
     * Returns a new provider whose screenId is 1; every actionsForScreenN method follows this
     * pattern with screenId equal to N.
     */
    override fun actionsForScreen1(): ActionsProvider2 = ActionsProvider2(1)

    /**
     * Unlike getRestApi, this builds the C2C service through createMockService on the shared
     * network API.
     */
    override fun getC2cApi(): C2CRestApi {
        return AppComponent.getNetworkApi().createMockService(C2CRestApi::class.java)
    }

    /**
     * Opens a fixed deep link; openDebitCardWithCheck below opens the same link.
     */
    override fun openDebitCard() {
        DeepLinkArgs.openDeepLink("ronline://open_debitcard?gpc=CS0200&lpc=CB88")
    }

    /**
     * Each sharedActionsN method returns a new SharedActionsProvider built with id N, here 20.
     */
    override fun sharedActions20(): SharedActionsProvider = SharedActionsProvider(20)

    override fun actionsAdapter(): ActionsAdapter = ActionsAdapter()

    override fun actionsForScreen0(): ActionsProvider2 = ActionsProvider2(0)

    override fun openDebitCardWithCheck() {
        DeepLinkArgs.openDeepLink("ronline://open_debitcard?gpc=CS0200&lpc=CB88")
    }

    /**
     * Reads gson from the network API at each call, so callers get whatever instance it holds.
     */
    override fun getGson(): Gson {
        return AppComponent.getNetworkApi().gson
    }

    override fun sharedActions17(): SharedActionsProvider = SharedActionsProvider(17)

    /**
     * Variant numbers do not match ids: createWithVariant5 builds screenId 22, createWithVariant8
     * builds 20 and createWithVariant2 builds 3.
     */
    override fun createWithVariant5(): ActionsProvider2 = ActionsProvider2(22)

    override fun observeStatus(id: Long): Flow<*> = DelegatingAdapter.getNetworkConfigApi().observeStatus(id)

    override fun sharedActions13(): SharedActionsProvider = SharedActionsProvider(13)

    /**
     * The first value is the AB test's full name and the second its current value from the feature
     * toggle API, both for AB_TEST_CC_INSTALLMENT_PREFILL_OTB.
     */
    override fun getPresetRange(): Pair<String, String> {
        return Pair(
            AbTest.AB_TEST_CC_INSTALLMENT_PREFILL_OTB.getFullName(),
            CryptoMediator.getFeatureToggleApi().getAbTestValue(AbTest.AB_TEST_CC_INSTALLMENT_PREFILL_OTB)
        )
    }

    override fun sharedActions25(): SharedActionsProvider = SharedActionsProvider(25)

    /**
     * Builds the history fragment for one product and account pair; updateHistory and loadHistory
     * reach the same transaction history API.
     */
    override fun createHistoryFragment(productId: Long, accountId: Long): g0_2 {
        return AppFlowHandler.transactionHistoryApi().createHistoryFragment(productId, accountId)
    }

    override fun actionsForScreen15(): ActionsProvider2 = ActionsProvider2(15)

    override fun sharedActions23(): SharedActionsProvider = SharedActionsProvider(23)

    override fun createWithVariant8(): ActionsProvider2 = ActionsProvider2(20)

    /**
     * Only the card tariffs type is accepted here; the router opens the screen for it.
     */
    override fun openTariffs(tariffsType: TariffsType.Card) {
        AccountTariffsRouterImpl.getOpenCardTariffsApi().openTariffs(tariffsType)
    }

    override fun actionsForScreen14(): ActionsProvider2 = ActionsProvider2(14)

    /**
     * Returns a new IndexedActionsProvider with index 2.
     */
    override fun indexedActions2(): IndexedActionsProvider = IndexedActionsProvider(2)

    override fun sharedActions28(): SharedActionsProvider = SharedActionsProvider(28)

    /**
     * Suspends until the OTP confirmation API returns; observeOtpEvents and cancelOtp go to that
     * same API.
     */
    override suspend fun requestOtp(): Any? {
        return AppComponent.getOtpConfirmationApi().requestOtp()
    }

    /**
     * Creates a new RestApi service with plain createService on every call.
     */
    override fun getRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    override fun actionsForScreen13(): ActionsProvider2 = ActionsProvider2(13)

    override fun sharedActions18(): SharedActionsProvider = SharedActionsProvider(18)

    /**
     * Builds a retrofit-mock BehaviorDelegate for the same RestApi type, through which mock
     * implementations of it can answer with simulated network behaviour.
     */
    override fun getMockDelegate(): BehaviorDelegate<RestApi> {
        return AppComponent.getNetworkApi().createBehaviorDelegate(RestApi::class.java)
    }

    override fun sharedActions12(): SharedActionsProvider = SharedActionsProvider(12)

    override fun actionsConnector(): ActionsConnector = ActionsConnector()

    override suspend fun updateHistory(productId: Long, accountId: Long) {
        AppFlowHandler.transactionHistoryApi().updateHistory(productId, accountId)
    }

    override fun removeCertificate(certificateId: Long) {
        AppMediator2.provideCertificateApi().removeCertificate(certificateId)
    }

    override fun actionsForScreen25(): ActionsProvider2 = ActionsProvider2(25)

    override fun observeAppState(): Flow<*> = AppComponent.getAppStateApi().observeAppState()

    override fun sharedActions24(): SharedActionsProvider = SharedActionsProvider(24)

    override fun sharedActions21(): SharedActionsProvider = SharedActionsProvider(21)

    override fun actionsForScreen24(): ActionsProvider2 = ActionsProvider2(24)

    override fun sharedActions16(): SharedActionsProvider = SharedActionsProvider(16)

    override fun actionsForScreen2(): ActionsProvider2 = ActionsProvider2(2)

    override fun createWithVariant2(): ActionsProvider2 = ActionsProvider2(3)

    override fun sharedActions19(): SharedActionsProvider = SharedActionsProvider(19)

    override fun observeOtpEvents(): Flow<*> {
        return AppComponent.getOtpConfirmationApi().observeOtpEvents()
    }

    override fun actionsForScreen19(): ActionsProvider2 = ActionsProvider2(19)

    override fun actionsForScreen21(): ActionsProvider2 = ActionsProvider2(21)

    override fun actionsForScreen17(): ActionsProvider2 = ActionsProvider2(17)

    /**
     * Returns true only when the feature toggle CC_INSTALLMENT_RENAME_TO_CASH is enabled.
     */
    override fun isInstallmentAllowed(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureToggle.CC_INSTALLMENT_RENAME_TO_CASH)
    }

    override fun actionsForScreen4(): ActionsProvider2 = ActionsProvider2(4)

    /**
     * Always sends under the fixed event name CC_Tariffs, passing the caller's parameters through.
     */
    override fun sendTariffsEvent(params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent("CC_Tariffs", params)
    }

    override fun sharedActions15(): SharedActionsProvider = SharedActionsProvider(15)

    override fun actionsForScreen5(): ActionsProvider2 = ActionsProvider2(5)

    /**
     * Saves into the delivery params store of the certificate API reached through the
     * CertificateDeliveryHolder instance.
     */
    override fun saveDeliveryParams(deliveryParamsEntity: AlleDexParamsEntity) {
        CertificateDeliveryHolder.instance.certificateApi().deliveryParamsStore().save(deliveryParamsEntity)
    }

    override fun sharedActions29(): SharedActionsProvider = SharedActionsProvider(29)

    override fun observeBraleLor(): IndexedFlow {
        val flow = SsoModuleMediator.braleLorApi().observeSettings()
        // Wraps the settings flow in an IndexedFlow tagged with the fixed index 28.
        return IndexedFlow(flow, 28)
    }

    /**
     * Opens one fixed PDF document; only displayName comes from the caller, while the address,
     * file name and the trailing null and false arguments are constant.
     */
    override fun openPdf(displayName: String) {
        AppDependencies.getPdfViewerApi().openPdf(
            "https://www.bank.example/static/common/insurance/icon/PPI_CC_27.06.2023.pdf",
            "PPI_CC_27.06.2023.pdf",
            displayName, null, false
        )
    }

    override fun sharedActions22(): SharedActionsProvider = SharedActionsProvider(22)

    override fun cancelOtp() {
        AppComponent.getOtpConfirmationApi().cancelOtp()
    }

    override fun actionsLink(): ActionsLink = ActionsLink()

    override fun getLdpApi(): LdpInstallmentRestApi {
        return AppComponent.getNetworkApi().createService(LdpInstallmentRestApi::class.java)
    }

    /**
     * Same forwarding as showSuccessScreen below; both reach the success screen API's
     * showSuccessScreen.
     */
    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    override fun sharedActions27(): SharedActionsProvider = SharedActionsProvider(27)

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        MediatorImpl.successScreenApi().showSuccessScreen(params)
    }

    override fun actionsRelay(): ActionsRelay = ActionsRelay()

    /**
     * Loads by product id alone, unlike createHistoryFragment and updateHistory, which also take
     * an account id.
     */
    override suspend fun loadHistory(productId: Long): Any? {
        return AppFlowHandler.transactionHistoryApi().loadHistory(productId)
    }

    // Every variant forwards the event unchanged.
    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (screenId) {
            8 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            13 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            19 -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            else -> AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
        }
    }

    /**
     * Uses createServiceWithDefaults with no overrides; getTariffRestApi calls the same factory
     * but sets the JSON library.
     */
    override fun getRoApi(): RoRestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(RoRestApi::class.java)
    }

    override fun sharedActions14(): SharedActionsProvider = SharedActionsProvider(14)

    override fun sharedActions11(): SharedActionsProvider = SharedActionsProvider(11)

    /**
     * Not an interface override: picks coroutine async mode and kotlinx serialization explicitly
     * for the installment RestApi.
     */
    fun getInstallmentRestApi(): ru.telvoro.ccinstallmentv2.data.network.api.RestApi {
        val api = AppComponent.getNetworkApi()
        return api.createServiceWithType(
            ru.telvoro.ccinstallmentv2.data.network.api.RestApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION
        )
    }

    override fun trackEntryPoint() {
        // Nothing to track for this entry point.
    }

    override fun actionsForScreen6(): ActionsProvider2 = ActionsProvider2(6)

    /**
     * Emits Unit per success screen event, so collectors get a signal with no payload.
     */
    override fun observeSuccess(): Flow<Unit> = MediatorImpl.successScreenApi().observeEvents()

    override fun sharedActions26(): SharedActionsProvider = SharedActionsProvider(26)

    override fun actionsForScreen16(): ActionsProvider2 = ActionsProvider2(16)

    override fun openBraleLor() {
        SsoModuleMediator.braleLorApi().openBraleLor()
    }

    override fun actionsGateway(): ActionsGateway = ActionsGateway()

    /**
     * Only the JSON library is overridden, set to GSON; other settings keep what
     * createServiceWithDefaults supplies.
     */
    override fun getTariffRestApi(): ru.telvoro.dalrarix.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createServiceWithDefaults(
            ru.telvoro.dalrarix.data.network.api.RestApi::class.java,
            jsonLibrary = JsonLibrary.GSON
        )
    }
}
