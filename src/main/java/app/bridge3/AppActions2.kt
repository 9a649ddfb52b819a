/*
 * Connects the app's shared services to several feature modules by implementing all their action
 * and dependency interfaces in one class. Almost every method forwards straight to a shared
 * holder: AppComponent's network api for REST services, CryptoMediator's feature toggle api for
 * flags, the amplitude api for analytics, and ActionsRegistry.misaRel() for person info. The
 * factory methods hand out new AppActions2 instances tagged with an integer type code. Only
 * getBehaviorDelegate, getNetworkConfig and sendEvent read that code, so the other methods act the
 * same whatever code an instance carries.
 */
package app.bridge3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import analytics7.AmplitudeComponentHolder
import app.budget.BudgetComponentProvider
import app.componentholder.EltaVoHolder
import app.coroutine.context.DeepLinkArgs
import app.network.networkConfig
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import eltavo.LocationHolder
import crypto2.CryptoMediator
import featureflags.ClosingAccountParams
import featureflags.FeatureFlag2
import featureflags.FeatureFlag4
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.exchangerateV2.ConfigActions
import ru.telvoro.exchangerateV2.ExchangeRateDependencies
import ru.telvoro.exchangerateV2.NetworkActions
import ru.telvoro.exchangerateV2.data.network.api.RestApi
import ru.telvoro.talmevel.AmplitudeActions
import ru.telvoro.talmevel.ApiUrlProvider
import ru.telvoro.talmevel.DeeplinkActions
import ru.telvoro.talmevel.TalmeVelDependencies
import ru.telvoro.talmevel.FeedbackActions
import ru.telvoro.talmevel.PdfViewerActions
import ru.telvoro.talmevel.WelteRoActions
import ru.telvoro.talmevel.TransactionHistoryActions
import ru.telvoro.favouriteproducts.FavouriteProductsDependencies
import ru.telvoro.favouriteproducts.data.network.api.ldp.LdpRestApi
import ru.telvoro.feedback.FeedbackDependencies
import ru.telvoro.filedownloaderV2.FileDownloaderDependencies
import ru.telvoro.jaldabex.BudgetActions
import ru.telvoro.jaldabex.JaldaBexDependencies
import ru.telvoro.finpicker.FinPickerDependencies
import ru.telvoro.ixberix.EltaVoActions
import ru.telvoro.ixberix.PersonInfoActions
import ru.telvoro.rmobile.network.ServiceProvider

/**
 * type is the code set by the factory methods below, for example 16 from
 * createFeedbackNetworkActions or 22 from createFinPickerActions. No range check is made, so a
 * code with no branch of its own, such as 20, goes to the else branches.
 */
class AppActions2(val type: Int) :
    // Exchange rate
    ConfigActions,
    NetworkActions,
    ExchangeRateDependencies,
    // faq-remote
    AmplitudeActions,
    ApiUrlProvider,
    DeeplinkActions,
    FeedbackActions,
    ru.telvoro.talmevel.NetworkActions,
    PdfViewerActions,
    WelteRoActions,
    TransactionHistoryActions,
    TalmeVelDependencies,
    // Favourite products
    ru.telvoro.favouriteproducts.ConfigActions,
    ru.telvoro.favouriteproducts.NetworkActions,
    FavouriteProductsDependencies,
    // Feedback
    ru.telvoro.feedback.ConfigActions,
    ru.telvoro.feedback.NetworkActions,
    FeedbackDependencies,
    // FileDownloader
    ru.telvoro.filedownloaderV2.NetworkActions,
    FileDownloaderDependencies,
    // Finance helper
    BudgetActions,
    JaldaBexDependencies,
    // FinPicker
    ru.telvoro.finpicker.AmplitudeActions,
    ru.telvoro.finpicker.NetworkActions,
    FinPickerDependencies,
    // Ixberix
    ru.telvoro.ixberix.AmplitudeActions,
    ru.telvoro.ixberix.ConfigActions,
    ru.telvoro.ixberix.NetworkActions,
    EltaVoActions,
    PersonInfoActions {

    // Common

    override fun getBehaviorDelegate() = when (type) {
        // Only code 16, which createFeedbackNetworkActions builds, gets the mock delegate for the
        // feedback RestApi. All other codes get the ixberix one.
        16 -> AppComponent.getNetworkApi().createBehaviorDelegate(ru.telvoro.feedback.data.network.api.RestApi::class.java)
        else -> AppComponent.getNetworkApi().createBehaviorDelegate(ru.telvoro.ixberix.data.network.api.RestApi::class.java)
    }

    /**
     * Codes 16 and 18 come from createFeedbackNetworkActions and createNetworkActions. Each branch
     * resolves the config through AppDependencies.networkConfig() at call time.
     */
    override fun getNetworkConfig() = when (type) {
        16 -> AppDependencies.networkConfig()
        18 -> AppDependencies.networkConfig()
        else -> AppDependencies.networkConfig()
    }

    /**
     * Each factory builds a fresh instance instead of returning this. The new object keeps its own
     * type code, while all real state lives in the static holders it calls into.
     */
    override fun createCommonActions() = AppActions2(0)

    override fun createBudgetActions() = AppActions2(4)

    override fun createFinActions() = AppActions2(5)

    override fun createCreditActions() = AppActions2(1)

    override fun createDepositActions() = AppActions2(8)

    override fun createIxnoRen() = AppActions2(7)

    override fun createHistoryActions() = AppActions2(6)

    override fun createTransferActions() = AppActions2(9)

    override fun createOtherActions() = AppActions2(10)

    /**
     * Card, person info, elta vo, deeplink and pdf viewer actions come from other classes, not
     * from an AppActions2 code.
     */
    override fun createCardActions() = CommonWidgetRenderer()

    override fun createTransferAction() = AppActions2(13)

    override fun createDocumentActions() = AppActions2(15)

    override fun createAmplitudeActions() = AppActions2(3)

    override fun createFeedbackNetworkActions() = AppActions2(16)

    override fun createNetworkActions() = AppActions2(18)

    override fun createPersonInfoActions() = ModuleActions(29)

    override fun createEltaVoActions() = ModuleActions(28)

    override fun createDeeplinkActions() = DefaultActions()

    override fun createPdfViewerActions() = SharedActions()

    override fun setDocumentCompliant(value: String) {
        // Sets a user property under the key is_document_compliant rather than sending an
        // analytics event.
        AmplitudeComponentHolder.amplitudeApi.setUserProperty("is_document_compliant", value)
    }

    override fun openDeeplink(deeplink: String) {
        // Passes the raw deeplink string to DeepLinkArgs together with ServiceLocator2, with no
        // parsing here.
        DeepLinkArgs.open(ServiceLocator2, deeplink)
    }

    /**
     * Read from ServiceProvider on every call, so a changed endpoint is seen at once.
     */
    override fun getCurrentUrl(): String = ServiceProvider.getCurrentUrl()

    /**
     * Code 20 has no branch of its own, so it takes the else branch in each type switch.
     */
    override fun getOpenAccountActions() = AppActions2(20)

    // Exchange rate
    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)


    /**
     * The result is untyped, so callers must cast it to the class they passed. This method goes
     * through createService, while getServiceInstanceFromHub uses createRawService for the same
     * class.
     */
    override fun getServiceInstance(clazz: KClass<*>): Any? {
        return AppComponent.getNetworkApi().createService(clazz.java)
    }

    override fun getServiceInstanceFromHub(clazz: KClass<*>): Any? {
        return AppComponent.getNetworkApi().createRawService(clazz.java)
    }

    // faq-remote

    override suspend fun awaitBankingStatus() = MediatorImpl2.welteRoApi.checkTordeFen()

    /**
     * Suspends until the transaction history load finishes, and any failure from it reaches the
     * caller.
     */
    override suspend fun runSuspended() {
        AppFlowHandler.transactionHistoryApi.loadTransactionHistory()
    }

    /**
     * Runs the check call; syncUserData runs the load call on the same misaRel.
     */
    override suspend fun syncPersonInfo() {
        ActionsRegistry.misaRel().checkPersonInfo()
    }

    override suspend fun syncUserData() {
        ActionsRegistry.misaRel().loadPersonInfo()
    }

    override fun openPdf(url: String, fileName: String, displayName: String) {
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName)
    }

    /**
     * Code 3 comes from createAmplitudeActions and code 22 from createFinPickerActions. Every
     * code, unknown ones included, reaches amplitudeApi.sendEvent with the event name and params
     * passed unchanged.
     */
    override fun sendEvent(event: String, params: Map<*, *>) {
        when (type) {
            3 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }

            22 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }

            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
        }
    }

    /**
     * Fetches person info through the same misaRel that the sync methods fill and refreshData
     * clears.
     */
    override suspend fun getAppContext() = ActionsRegistry.misaRel().fetchPersonInfo()

    override fun refreshData() {
        ActionsRegistry.misaRel().clearPersonInfo()
    }

    // Favourite
    override fun createFavouriteActions() = AppActions2(12)

    /**
     * Flags are read from the toggle api on each call, so a flipped flag applies at the next check
     * without making a new instance.
     */
    override fun isRamsFavouriteEnabled() =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag4.USE_RAMS_ENDPOINT_FOR_MARKING_ACCOUNT_FAVOURITE)

    // Feedback
    override fun isFaqCashbackScreenEnabled() =
        AppMediator6.feedbackApi.isWidgetVisible(FeedbackWidgetType.FAQ_CASHBACK_SCREEN)

    override fun isFeedbackGeneralEnabled() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.FEEDBACK_GENERAL)

    @Composable
    override fun showFeedbackWidget(modifier: Modifier, contentPadding: PaddingValues) {
        // Shows the same FAQ_CASHBACK_SCREEN widget type that isFaqCashbackScreenEnabled checks.
        AppMediator6.feedbackApi.showWidget(FeedbackWidgetType.FAQ_CASHBACK_SCREEN, modifier, contentPadding)
    }

    override fun createFeedbackActions() = AppActions2(23)

    // Finance helper
    @Composable
    override fun showDashboard(modifier: Modifier, entryPoint: String, forceRefreshEvents: Flow<*>) {
        // Passes forceRefreshEvents unchanged to the budget component's render.
        // getRefreshBudgetFlow exposes that component's own refresh flow.
        BudgetComponentProvider.instance.budgetComponent2.component.render(modifier, entryPoint, forceRefreshEvents)
    }

    override fun getRefreshBudgetFlow(): Flow<*> =
        BudgetComponentProvider.instance.budgetComponent2.component.refreshBudgetFlow

    // Ixberix
    override fun startPassportScan(source: String?, entryPointType: String) {
        // The flag is checked on each scan, so turning NEW_PASSPORT_SCAN_FLOW on or off switches
        // the next call between the LocationHolder scanner and the EltaVoHolder scanner.
        if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.NEW_PASSPORT_SCAN_FLOW)) {
            LocationHolder.instance.component.api.startScan(source, entryPointType)
        } else {
            EltaVoHolder.instance.component.api.startScan(source, entryPointType)
        }
    }

    /**
     * No instance is kept here; each call goes back to createService on the network api.
     */
    override fun getApi(): ru.telvoro.ixberix.data.network.api.RestApi = AppComponent.getNetworkApi().createService(ru.telvoro.ixberix.data.network.api.RestApi::class.java)

    override fun isPassportFeatureEnabled() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.PASSPORT_UPDATE_BANK_INITIATIVE_KYC_DEEPLINK)

    override fun isEmailFromIxberixFeatureEnabled() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.EMAIL_FROM_IXBERIX_V2)

    override fun isEurSellRateHidden(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.EXCHANGE_RATES_BANK_OFFICE_HIDE_EUR_SELL_RATE)
    }

    override fun isUsdSellRateHidden(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.EXCHANGE_RATES_BANK_OFFICE_HIDE_USD_SELL_RATE)
    }

    /**
     * The order of the list is fixed by this code: base, selected api, auth, selected gateway,
     * chat, documents, static, cdn, analytics, selected mock. The three option lists are indexed
     * by the indices saved in the preferences. A saved index outside its list's range throws an
     * out-of-bounds exception instead of returning null.
     */
    override fun getUrls(): List<String?> {
        val urlConfig = AppComponent.getNetworkApi().urlConfig
        val settings = urlConfig.settings
        // Option lists resolve to the entry currently selected in the preferences
        return listOf(
            urlConfig.baseUrl,
            urlConfig.apiUrlOptions[settings.preferences.selectedApiUrlIndex].url,
            urlConfig.authUrl,
            urlConfig.gatewayUrlOptions[settings.preferences.selectedGatewayUrlIndex].url,
            urlConfig.chatUrl,
            urlConfig.documentsUrl,
            urlConfig.staticUrl,
            urlConfig.cdnUrl,
            urlConfig.analyticsUrl,
            urlConfig.mockUrlOptions[settings.preferences.selectedMockUrlIndex].url,
        )
    }

    override fun createFinPickerActions() = AppActions2(22)

    /**
     * Like getApi, this creates the service through createService each time it is called.
     */
    override fun getCurrencyRestApi(): ru.telvoro.finpicker.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.finpicker.data.network.api.RestApi::class.java)
    }

    override fun getFaqRestApi(): ru.telvoro.talmevel.data.network.api.RestApi {
        // Built with newApi so that kotlinx serialization is chosen explicitly, unlike the
        // createService getters.
        return AppComponent.getNetworkApi().newApi(
            ru.telvoro.talmevel.data.network.api.RestApi::class.java,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        )
    }

    override fun getFavouriteRestApi(): ru.telvoro.favouriteproducts.data.network.api.RestApi {
        // Besides kotlinx serialization, this also asks for coroutine async mode.
        return AppComponent.getNetworkApi().newApi(
            ru.telvoro.favouriteproducts.data.network.api.RestApi::class.java,
            asyncMode = NetworkAsyncMode.COROUTINES,
            jsonLibrary = JsonLibrary.KOTLINX_SERIALIZATION,
        )
    }

    override fun getFeedbackRestApi(): ru.telvoro.feedback.data.network.api.RestApi {
        return AppComponent.getNetworkApi().createService(ru.telvoro.feedback.data.network.api.RestApi::class.java)
    }

    override fun getLdpRestApi(): LdpRestApi {
        // LDP services use their own builder, newLdpApi, with coroutine mode and kotlinx
        // serialization passed by position.
        return AppComponent.getNetworkApi().newLdpApi(LdpRestApi::class.java, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION)
    }

}
