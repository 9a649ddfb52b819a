/*
 * Connects many feature modules to app-wide services by implementing all their action and
 * dependency interfaces in the single class ActionsProvider. Each member reads from or forwards to
 * a global accessor at call time, such as routers, mediators, the network API, the feature toggle
 * API or the user provider. Nothing is cached, so each result reflects the current global state.
 * Provider and router properties build a new ActionsProvider or AppFeatureBridge with a fixed
 * integer kind on every read, which lets one module reach the other modules' interfaces through
 * those instances.
 */
package app.bridge3

import actions.LoginResultAction
import analytics.AnalyticsProvider
import androidx.compose.runtime.Composable
import appcontext.ApplicationContext
import appresources.R
import featureflags.FeatureFlag3
import featureflags.QrFeatureToggle
import featureflags.TariffsFeatureToggle
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import netconfig.NetworkConfig
import app.operations.DisplayMode
import crypto2.CryptoMediator
import routing.RouteCallback
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.successscreenv2.PdfViewerActions
import ru.telvoro.successscreenv2.SuccessScreenV2Dependencies
import ru.telvoro.successscreenv2.TransactionsActions
import ru.telvoro.support.AppActions
import ru.telvoro.support.AppUpdateActions
import ru.telvoro.support.ConfigsActions
import ru.telvoro.valdetor.AdressesActions
import ru.telvoro.valdetor.AmplitudeActions
import ru.telvoro.valdetor.CacheActions
import ru.telvoro.valdetor.ConfigActions
import ru.telvoro.valdetor.NetworkActions
import ru.telvoro.valdetor.PdfActions
import ru.telvoro.valdetor.StoryActions
import ru.telvoro.valdetor.ValdeTorDependencies
import ru.telvoro.valdetor.data.network.api.RestApi
import ru.telvoro.taxdeduction.TaxDeductionDependencies
import ru.telvoro.taxdeduction.TransactionHistoryActions
import ru.telvoro.telemetry.TelemetryDependencies
import ru.telvoro.valvorio.AccrualsActions
import ru.telvoro.valvorio.BelnoLorRouteActions
import ru.telvoro.valvorio.C2CActions
import ru.telvoro.valvorio.FeatureDependencies
import ru.telvoro.valvorio.NorviTroActions
import ru.telvoro.valvorio.data.network.api.C2CRestApi
import taxdeductionmodel.TaxDeductionRequest
import telemetryconfig.TelemetryConfig
import templates.widget.NorviTroHolder
import app.data.DelegatingAdapter
import ru.telvoro.valvorio.data.network.api.RestApi as TemplatesRestApi

/**
 * Bridges many feature modules to the app; [kind] tells which feature an instance was created for.
 */
@Suppress("UNCHECKED_CAST")
class ActionsProvider(val kind: Int) :
    PdfViewerActions, TransactionsActions, SuccessScreenV2Dependencies,
    AppActions, AppUpdateActions, ConfigsActions, AdressesActions, AmplitudeActions,
    CacheActions, ConfigActions, NetworkActions, PdfActions,
    StoryActions, ValdeTorDependencies, ru.telvoro.taxdeduction.AmplitudeActions,
    TransactionHistoryActions, TaxDeductionDependencies, ru.telvoro.telemetry.ConfigsActions,
    TelemetryDependencies, AccrualsActions, ru.telvoro.valvorio.AmplitudeActions,
    ru.telvoro.valvorio.AppActions, C2CActions, ru.telvoro.valvorio.ConfigsActions,
    BelnoLorRouteActions, ru.telvoro.valvorio.NetworkActions,
    ru.telvoro.valvorio.TransactionHistoryActions,
    NorviTroActions, FeatureDependencies, ru.telvoro.norvitro.AccrualsActions {

    /**
     * Resolved on every read from the network feature component, so it follows any change there;
     * telemetryConfig computes its apiBaseUrl the same way.
     */
    override val baseUrl: String
        get() = NetworkConfig.baseUrl(FeatureComponents.network)

    /**
     * A new ActionsProvider is built on each read, so two reads never return the same instance;
     * the other provider properties below follow the same pattern, each with its own kind.
     */
    override val norviTroProvider: ActionsProvider
        get() = ActionsProvider(14)

    override fun clearWidgetCache() {
        // Clears the widget cache with the "widget" argument; clearCache and clearTemplatesCache
        // clear through different objects.
        AppRouting.widgetCache().clear("widget")
    }

    override val tariffsRouter: ActionsProvider
        get() = ActionsProvider(17)

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        // The cast to Map<String, Any> is unchecked and erased at runtime, so null values in
        // params reach sendEvent unchanged; the class-level UNCHECKED_CAST suppression covers this
        // line.
        AnalyticsProvider.get()
            .sendEvent(event, params as Map<String, Any>)
    }

    /**
     * A fresh FaqActionsImpl is created per read, and no state is kept between reads.
     */
    override val widgetProvider: FaqActionsImpl
        get() = FaqActionsImpl()

    override val taxProvider: ActionsProvider
        get() = ActionsProvider(8)

    /**
     * Toggle values are queried on every read rather than stored, so this and the other
     * is...Enabled properties can change between two reads.
     */
    override val isCcTxTariffsScreenEnabled: Boolean
        get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(TariffsFeatureToggle.CC_TX_TARIFFS_SCREEN)

    override val isAutoTransferResumeEnabled: Boolean
        get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.AUTO_TRANSFER_RESUME)

    override val latestVersionName: String
        get() {
            // Reads the update API's version information once, so both names below come from the
            // same snapshot.
            val versions = AppDependencies9.getAppUpdateApi().interactorProvider().versionsInformation()
            // Prefers the available update's name and falls back to the installed version when
            // available is null; for example, no available update and a current version named X
            // yields X.
            return versions.available?.name ?: versions.current.name
        }

    override val accrualsProvider: ActionsProvider
        get() = ActionsProvider(10)

    override val userId: String
        get() = ServiceLocator2.userProvider().userId()

    override fun openPdf(
        url: String,
        fileName: String,
        displayName: String
    ) {
        val appRouter = AppDependencies4.pdfViewerApi
        // Only three of the viewer's arguments are exposed here; the last two are always passed as
        // null and false.
        appRouter.openPdf(url, fileName, displayName, null, false)
    }

    override val isTelemetryTracingEnabled: Boolean
        get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.TELEMETRY_TRACING)

    override val appProvider: ActionsProvider
        get() = ActionsProvider(1)

    override fun observeAccruals(delay: Long): Flow<*> {
        // The delay is passed through unchanged, and the returned Flow comes straight from the
        // main products cache, as it does in observeTemplates.
        return DelegatingAdapter.mainProductsCacheApi().observeAccruals(delay)
    }

    override val amplitudeRouter: AppFeatureBridge
        get() = AppFeatureBridge(26)

    override fun trackTortaniaTransaction(
        requestId: String,
        operationType: TransactionOperationSubtype
    ) {
        // Every template created through this path carries the "tortania_transactions" source
        // tag.
        val mainRouter = CardInfoScreenHolder.templateRouter()
        mainRouter.createTemplate(requestId, "tortania_transactions", operationType)
    }

    override fun openRepeatPrileTra(prileTraSource: PrileTraSource.Repeat) {
        // Repeat sources go straight to the C2C API with no checks here.
        C2CMediator.getC2CApi().openPrileTra(prileTraSource)
    }

    override fun logTemplateWidgetOperation(position: Int, operationData: String) {
        val appRouter = AppRouting.operationsRouter()
        // Differs from logTemplateListOperation only in the FAST display mode and the
        // "template_widget" source string; position and operationData are forwarded unchanged.
        appRouter.openOperationDetails(position, operationData, DisplayMode.FAST, "template_widget")
    }

    override fun clearCache() {
        CardInfoScreenHolder.navigator().clear(null, null)
    }

    override val transactionsProvider: ActionsProvider
        get() = ActionsProvider(23)

    override val successProvider: ActionsProvider
        get() = ActionsProvider(0)

    override val configProvider: ActionsProvider
        get() = ActionsProvider(26)

    override val taxDeductionProvider: ActionsProvider
        get() = ActionsProvider(7)

    override val isAccrualsBlockOnPaymentsEnabled: Boolean
        get() = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(FeatureFlag3.ACCRUALS_BLOCK_ON_PAYMENTS_SCREEN)

    override val isTemplatesOnboardingEnabled: Boolean
        get() = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag3.TEMPLATES_ONBOARDING)

    override val storyProvider: ActionsProvider
        get() = ActionsProvider(25)

    override val transactionHistoryProvider: ActionsProvider
        get() = ActionsProvider(27)

    override val pdfProvider: ActionsProvider
        get() = ActionsProvider(22)

    override suspend fun updateTemplate(templateId: String, callback: RouteCallback) {
        // Suspends until the template router returns; the callback is wrapped in a
        // LoginResultAction together with a fixed number before it is handed on.
        AutomaticTemplates.templateRouter().updateTemplate(templateId, LoginResultAction(callback, 23))
    }

    override val analyticsTracker: SuccessScreenActionsImpl2
        get() = SuccessScreenActionsImpl2()

    /**
     * Asks the network API for a service on every call with nothing cached here; getC2CRestApi and
     * templatesRestApi do the same for their own interfaces.
     */
    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    override fun clearTemplatesCache() {
        CardActionsMediatorFacade.cardActionsMediator().clearTemplatesCache()
    }

    override fun logTemplateListOperation(position: Int, operationData: String) {
        val appRouter = AppRouting.operationsRouter()
        // Takes the same route as logTemplateWidgetOperation, but with the TEMPLATE display mode
        // and "template_list" as the source.
        appRouter.openOperationDetails(position, operationData, DisplayMode.TEMPLATE, "template_list")
    }

    override val configsTracker: TemplatesBridge
        get() = TemplatesBridge()

    override val historyTracker: HistoryActionsBridge
        get() = HistoryActionsBridge()

    override val networkRouter: AppFeatureBridge
        get() = AppFeatureBridge(28)

    override val router: AppFeatureBridge
        get() = AppFeatureBridge(25)

    override val telemetryRouter: AppFeatureBridge
        get() = AppFeatureBridge(24)

    override val tariffsProvider: ActionsProvider
        get() = ActionsProvider(6)

    /**
     * Unlike the router properties, support is exposed as a function, and it still returns a new
     * AppFeatureBridge on each call.
     */
    override fun supportRouter(): AppFeatureBridge {
        return AppFeatureBridge(29)
    }

    override val networkProvider: ActionsProvider
        get() = ActionsProvider(11)

    override val accrualsRouter: ActionsProvider
        get() = ActionsProvider(21)

    override val telemetryProvider: ActionsProvider
        get() = ActionsProvider(19)

    override val supportProvider: ActionsProvider
        get() = ActionsProvider(24)

    override val cacheProvider: ActionsProvider
        get() = ActionsProvider(15)

    override val historyRouter: ActionsProvider
        get() = ActionsProvider(20)

    override fun getC2CRestApi(): C2CRestApi {
        return AppComponent.getNetworkApi().createService(C2CRestApi::class.java)
    }

    override fun fetchTemplates(filtername: TaxDeductionRequest): Any {
        val cardActionsMediator = CardActionsMediatorFacade.cardActionsMediator()
        // Returns the mediator's result untyped as Any, so callers must cast it themselves.
        return cardActionsMediator.fetchTemplates(filtername)
    }

    override fun observeTemplates(delay: Long): Flow<*> {
        return DelegatingAdapter.mainProductsCacheApi().observeTemplates(delay)
    }

    override val isMireLixWidgetAvailable: Boolean
        get() = CryptoMediator.getFeatureToggleApi()
            .isFeatureEnabled(QrFeatureToggle.CARD_LIMITS_WIDGET_AVAILABLE)

    override suspend fun refreshData() {
        // Suspends until the problem-card API's refresh finishes.
        NorviTroHolder.getInstance().problemCardApi().refresh()
    }

    override val templatesRestApi: TemplatesRestApi
        get() = AppComponent.getNetworkApi().createService(TemplatesRestApi::class.java)

    /**
     * Taken from the card-actions mediator on each read, so it reflects whatever fragment manager
     * the mediator holds at that moment.
     */
    override val hostFragmentManager: androidx.fragment.app.g0_2
        get() = CardActionsMediatorFacade.cardActionsMediator().hostFragmentManager

    override val templatesRouter: AppFeatureBridge
        get() = AppFeatureBridge(27)

    override val telemetryConfig: TelemetryConfig
        get() {
            // Builds a new config on each read from two string resources, the current user id, the
            // base URL and the URL selected for the current environment.
            val appName = ApplicationContext.get().resources.getString(R.string.app_ronline_telemetry_app_name)
            val currentUserId = ServiceLocator2.userProvider().userId()
            val apiBaseUrl = NetworkConfig.baseUrl(FeatureComponents.network)
            val environment = AppComponent.getNetworkApi().environment()
            // The URL option currently selected for this environment
            val urlIndex = environment.settings.storage.selectedUrlIndex()
            // The stored index is used directly with no bounds check here, so it has to point
            // inside urlOptions.value.
            val url = environment.urlOptions.value[urlIndex].url
            val serviceName = ApplicationContext.get().resources.getString(R.string.app_ronline_telemetry_span_service_name)
            return TelemetryConfig(appName, currentUserId, apiBaseUrl, url, serviceName)
        }

    override suspend fun getAccrualsTotalCount(): Int {
        val lannoLinApi = ActionsRegistry.lannoLinApi()
        // Only totalCount is kept from the accruals info, and the rest of the response is dropped.
        return lannoLinApi.getAccrualsInfo().totalCount
    }

    override fun formatDate(date: ZonedDateTime): String {
        val cardActionsMediator = CardActionsMediatorFacade.cardActionsMediator()
        return cardActionsMediator.formatDate(date)
    }

    override val templatesProvider: ActionsProvider
        get() = ActionsProvider(9)

    /**
     * The component argument is not stored; this constructor only creates an instance with kind 3.
     */
    constructor(applicationComponent: ApplicationComponent) : this(3)

    @Composable
    override fun renderTransactionHistoryItem(
        model: TransactionHistoryItemModel,
        timeout: Long,
        onClick: () -> Unit
    ) {
        // Rendering is delegated to the mediator's composable, so this must run inside
        // composition; model, timeout and onClick pass through unchanged.
        val cardActionsMediator = CardActionsMediatorFacade.cardActionsMediator()
        cardActionsMediator.renderTransactionHistoryItem(model, timeout, onClick)
    }

    override val deductionRouter: ActionsProvider
        get() = ActionsProvider(12)

}
