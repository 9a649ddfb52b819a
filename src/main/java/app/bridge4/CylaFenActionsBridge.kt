/*
 * Answers the modules' callbacks by looking up app-side holders, locators and mediators on every
 * call, so the class keeps no state of its own beyond variant. REST services for the three RestApi
 * types, the session store and feature toggles are all fetched again on each invocation.
 * Navigation takes three routes: AppRouter string routes for in-app screens, component holders for
 * module screens, and the open-app API for handing off to the cylafen package with a deep link.
 */
package app.bridge4

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.actions.CommonActions
import analytics7.AmplitudeComponentHolder
import app.bridge3.AppDependencies12
import app.bridge3.AppMediator6
import app.bridge3.AuthInterceptor
import app.bridge3.MediatorImpl
import app.bridge3.NetworkProvider
import app.bridge3.ServiceLocator2
import app.config.AppConfigStrings
import app.data.AppUpdateInformationSource
import app.designsystem.AppDrawables
import app.features.FeatureKey
import app.features.ProfilingFeatureKey
import app.invest.InvestApi
import app.logging2.LoggerHolder
import app.onlinechat.OnlineChatHolder
import app.rcportfolio.PortfolioStrings
import app.router.AppRouter
import app.session.SessionStore
import app.storefront.res.DordeLiaComponentHolder
import app.util.ext.GeneralUtils
import crypto2.CryptoMediator
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.Mediator
import ru.telvoro.libs.rootchecker.utils.CommandLineExecutor
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.rcapitalroportfolio.ConfigActions
import ru.telvoro.rcapitalroportfolio.FenleLioActions
import ru.telvoro.rcapitalroportfolio.LoggerActions
import ru.telvoro.rcapitalroportfolio.OpenAppActions
import ru.telvoro.rcapitalroportfolio.BelriNoActions
import ru.telvoro.rcapitalroportfolio.StorefrontActions
import ru.telvoro.dordelia.AppActions
import ru.telvoro.calvaro.AmplitudeActions
import ru.telvoro.calvaro.MessagesActions
import ru.telvoro.calvaro.NetworkActions
import ru.telvoro.calvaro.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.PdfViewerActions
import ru.telvoro.rcapitalstrategyoperations.DordeLiaActions
import ru.telvoro.rcapitalstrategyoperations.SuccessScreenActions
import app.bridge3.AppDependencies4

/**
 * Single bridge that serves the action interfaces of the cylafen portfolio, storefront,
 * storefront v2, storefront details and strategy operations modules. Each method forwards to an
 * app-side provider or holder. variant is read only by getUserAgent and sendEvent.
 */
class CylaFenActionsBridge(
    @JvmField val variant: Int
) : ConfigActions,
    FenleLioActions,
    LoggerActions,
    OpenAppActions,
    BelriNoActions,
    StorefrontActions,
    AmplitudeActions,
    MessagesActions,
    NetworkActions,
    ru.telvoro.dordelia.AmplitudeActions,
    AppActions,
    ru.telvoro.dordelia.NetworkActions,
    ru.telvoro.rcapitalstorefrontv2.AmplitudeActions,
    ru.telvoro.rcapitalstorefrontv2.ConfigActions,
    ru.telvoro.rcapitalstorefrontv2.NetworkActions,
    Mediator,
    ru.telvoro.rcapitalstrategyoperations.AmplitudeActions,
    ru.telvoro.rcapitalstrategyoperations.AppActions,
    ru.telvoro.rcapitalstrategyoperations.ConfigActions,
    ru.telvoro.rcapitalstrategyoperations.NetworkActions,
    PdfViewerActions,
    DordeLiaActions,
    SuccessScreenActions,
    CommandLineExecutor,
    CommonActions {

    /**
     * The mediator argument is not stored; only variant reaches the primary constructor, so both
     * constructors build the same kind of bridge.
     */
    constructor(mediator: Mediator, variant: Int) : this(variant)

    /**
     * JvmStatic lets Java callers use CylaFenActionsBridge.buildAuthInformationUri without going
     * through Companion.
     */
    companion object {
        // Content URI of the SSO auth information provider of the given application
        @JvmStatic
        fun buildAuthInformationUri(applicationId: String, params: Map<String, String>): Uri {
            // The authority is applicationId followed by ".sso.AuthInformationProvider", and the
            // path is auth_information. An empty applicationId still parses, but it yields an
            // authority that starts with a dot.
            val builder = Uri.parse("content://" + applicationId + ".sso.AuthInformationProvider/auth_information")
                .buildUpon()
            // Query parameters follow the map's iteration order, and appendQueryParameter encodes
            // each key and value. For example, {"a" to "1", "b" to "x y"} yields ?a=1&b=x%20y, and
            // an empty map adds no query string.
            params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
            return builder.build()
        }
    }

    /**
     * This is not an interface override. It creates the service through the same network API
     * factory that storefrontRestApi and storefrontV2RestApi use; only the interface class passed
     * in differs.
     */
    fun jalmeRenRestApi(): RestApi {
        return AppComponent.getNetworkApi().createService(RestApi::class.java)
    }

    /**
     * This is a custom getter with no backing field, so every read calls
     * GeneralUtils.getSessionStore again with the current ServiceLocator2.networkModule.
     */
    override val sessionStore: SessionStore get() = GeneralUtils.getSessionStore(
        ServiceLocator2.networkModule
    )

    override fun storefrontRestApi(): ru.telvoro.dordelia.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.dordelia.data.network.api.RestApi::class.java)
    }

    /**
     * Builds a retrofit-mock BehaviorDelegate for the same storefront RestApi interface, so a mock
     * implementation can answer with simulated network behaviour instead of real calls.
     */
    override fun storefrontMockDelegate(): BehaviorDelegate<ru.telvoro.dordelia.data.network.api.RestApi> {
        return AppComponent.getNetworkApi()
            .createMockDelegate(ru.telvoro.dordelia.data.network.api.RestApi::class.java)
    }

    override suspend fun fetchSuspending(): Any? {
        // Suspends until the update information source finishes fetching, and returns whatever it
        // yields unchanged.
        return AppUpdateInformationSource.get().fetch()
    }

    /**
     * Opens the portfolio tab inside this app. openPortfolioApp instead hands off to the separate
     * cylafen application.
     */
    override fun openPortfolio() {
        InvestApi.get().navigator().openTab("portfolio")
    }

    override fun openStrategy(strategyType: StrategyType) {
        DordeLiaComponentHolder.get().storefrontApi().openStrategy(strategyType)
    }

    override fun openStrategyTm(strategyId: String, contractId: String) {
        // The values are added as query parameters, so strategyId "s1" and contractId "c2" produce
        // strategyTm/?strategyId=s1&contractId=c2. Reserved characters in the ids are
        // percent-encoded.
        val deeplinkData: String = Uri.parse("rbcapitalapp://strategyTm/")
            .buildUpon()
            .appendQueryParameter("strategyId", strategyId)
            .appendQueryParameter("contractId", contractId)
            .build()
            .toString()
        // The feature entity carries the strategy description and the built deep link, while the
        // application entity names the cylafen package. Both share the same logo and title
        // strings, and authType CYLAFEN is passed for the handoff.
        AppMediator6.openAppApi
            .openApp(
                ApplicationFeatureEntity(
                    icon = AppDrawables.ic_cylafen_app_logo,
                    description = PortfolioStrings.rcportfolio_openapp_dialog_strategy_in_cylafen_description,
                    title = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_title,
                    deeplink = deeplinkData
                ),
                ApplicationInformationEntity(
                    packageName = AppConfigStrings.cylafen_application_id,
                    appFullName = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_title,
                    appShortName = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_short_title,
                    description = PortfolioStrings.rcportfolio_openapp_dialog_strategy_in_cylafen_description,
                    icon = AppDrawables.ic_cylafen_app_logo,
                    appUrl = "https://app-store.example/store"
                ),
                authType = AuthType.CYLAFEN
            )
    }

    override fun fenroVik() {
        // The API is looked up on every call rather than kept in a field.
        val component = AppDependencies12.getFenroVikApi()

        component.open()
    }

    override fun isZalreRaEnabled(): Boolean {
        // Reads the INVEST_PROFILING toggle from the toggle API on each call, so a change to the
        // toggle takes effect on the next query.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ProfilingFeatureKey.INVEST_PROFILING)
    }

    override fun openPdf(url: String, fileName: String, displayName: String) {
        // The url, file name and display name are passed to the PDF viewer unchanged and in the
        // same order.
        AppDependencies4.pdfViewerApi.openPdf(url, fileName, displayName)
    }

    override fun openFundDeeplink() {
        // Routes through AppRouter using the "deeplink" route name with the single argument
        // "fund".
        AppRouter.get()
            .open("deeplink", listOf("fund"))
    }

    override fun createDeeplinkIntent(context: Context): Intent {
        // The caller's context is handed to the online chat holder, which builds and returns the
        // intent.
        return OnlineChatHolder.get().createIntent(context)
    }

    override fun logError(message: String, throwable: Throwable) {
        LoggerHolder.log()
    }

    override fun getUserAgent(): String {
        return when (variant) {
            8 -> {
                // For variant 8 and for every other value, the result is the tracker string
                // GeneralUtils derives from the network module.
                GeneralUtils.getTracker(ServiceLocator2.networkModule)
            }

            else -> {
                GeneralUtils.getTracker(ServiceLocator2.networkModule)
            }
        }
    }

    override fun isQualificationEnabled(): Boolean {
        // Same toggle lookup as the other is…Enabled methods, keyed by FeatureKey.QUALIFICATION.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.QUALIFICATION)
    }

    override fun getCertificate(): ByteArray? {
        // No certificate bytes are supplied from this side; callers always get null.
        return null
    }

    override suspend fun showSuccessScreen(data: SuccessScreenParams): Any? {
        // The API is read once into a local, so the screen is shown and its events are read from
        // the same instance. The events are read only after showSuccessScreen returns.
        val successScreenApi = MediatorImpl.successScreenApi()
        successScreenApi.showSuccessScreen(data)
        return successScreenApi.getEvents()
    }

    override fun clearCache() {
    }

    override fun logTiming(time: Long, msg: String?) {

    }

    override fun release() {
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        when (variant) {
            // For variants 6, 9 and 12 and for every other value, the event name and params reach
            // the Amplitude API unchanged.
            6, 9, 12 -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }

            else -> {
                AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
            }
        }
    }

    override fun openPortfolioTm() {
        // Uses the "portfolio" route name with the argument "tm". This differs from openPortfolio,
        // which switches tabs through the invest navigator.
        AppRouter.get()
            .open("portfolio", listOf("tm"))
    }

    override fun isFenleLioEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.INVEST_TAX)
    }

    /**
     * Opens the cylafen application at its portfolio deep link, using the general description
     * instead of the strategy one.
     */
    override fun openPortfolioApp() {
        // Builds the same pair of entities as openStrategyTm, except that it uses the general
        // cylafen description and a fixed portfolio deep link with no query parameters.
        AppMediator6.openAppApi
            .openApp(
                ApplicationFeatureEntity(
                    icon = AppDrawables.ic_cylafen_app_logo,
                    description = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_description,
                    title = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_title,
                    deeplink = "rbcapitalapp://portfolio"
                ),
                ApplicationInformationEntity(
                    packageName = AppConfigStrings.cylafen_application_id,
                    appFullName = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_title,
                    appShortName = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_short_title,
                    description = PortfolioStrings.rcportfolio_openapp_dialog_cylafen_description,
                    icon = AppDrawables.ic_cylafen_app_logo,
                    appUrl = "https://app-store.example/store"
                ),
                authType = AuthType.CYLAFEN
            )
    }

    override fun getDefaultDeeplink(): String? {
        // No default deep link is offered, so callers always receive null.
        return null
    }

    override fun formatBrokerMessage(message: BrokerMessage): CharSequence {
        // Formatting is delegated to the message formatter; the returned CharSequence may carry
        // styling spans as well as text.
        return AuthInterceptor.messageFormatter().formatMessage(message)
    }

    override fun isAldaViaTaxEnabled(): Boolean {
        // Checks the TM_PARTIAL_WITHDRAWAL_TAX toggle, which is a different key from the
        // TM_DETAILS_PARTIAL_WITHDRAW toggle checked just below.
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.TM_PARTIAL_WITHDRAWAL_TAX)
    }

    override fun isTmDetailsPartialWithdrawEnabled(): Boolean {
        return CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureKey.TM_DETAILS_PARTIAL_WITHDRAW)
    }

    /**
     * The v2 RestApi differs from the storefront one only by package, so the fully qualified class
     * decides which Retrofit interface is created.
     */
    override fun storefrontV2RestApi(): ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi {
        return AppComponent.getNetworkApi()
            .createService(ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi::class.java)
    }
}
