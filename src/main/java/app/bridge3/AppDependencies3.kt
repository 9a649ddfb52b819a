/*
 * Adapts the app's shared services to the dependency interfaces that several feature modules
 * declare, so one object can stand in for each of them. A secondary constructor installs the
 * instance as the provider of one feature's component holder, chosen by an integer. Most members
 * forward to services reached through ServiceLocator2, CryptoMediator or AmplitudeComponentHolder,
 * and the URL-building methods read string resources from App.instance. The companion object
 * offers static accessors for other features' APIs, several of which fail fast when the backing
 * component has not been created yet.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import app.a2a.A2aComponentHolder
import app.syridor.SyriDorHolder
import biometrics.BiometricsHolder
import dalberel.res.DalbeRelGraphHolder
import pelvalin.impl.PelvaLinHolder
import app.carddelivery.CardDeliveryComponentHolder
import app.tortezo.di.TorteZoComponentHolder
import app.codeword.api.CodeWordComponentHolder
import app.creditcard.products.GalveViaLocator
import app.dadata.DadataHolder
import app.bravitro.registration.BraviTroComponentHolder
import app.environment.baseUrl
import analytics7.AmplitudeComponentHolder
import crypto2.CryptoMediator
import kyc.impl.KycComponentProvider
import app.onlinechat.OnlineChatComponentHolder
import app.beltatix.BeltaTixComponentHolder
import app.paymentproviders.impl.PaymentProvidersFactory
import app.phonecalls.PhoneCallsDetectorComponentHolder
import app.eldalin.EldaLinHolder
import app.brararel.BraraRelComponentHolder
import app.resources.ids.ArrayResources
import app.resources.ids.StringResources
import app.restructuring.RestructuringComponentHolder
import app.toggles.FeatureFlag
import notificationspermission.NotificationsPermissionHolder
import ru.telvoro.amplitude.AmplitudeConfig
import ru.telvoro.carddelivery.common.SuccessScreenActions
import ru.telvoro.core.Mediator
import ru.telvoro.velveliaV2.SecureContentPolicyActions
import ru.telvoro.featuretoggle.NetworkActions
import ru.telvoro.network.AmplitudeActions
import ru.telvoro.onlinechatV3.OnlineChatV3Dependencies
import ru.telvoro.app.App
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.galvevia.GalveViaApi
import ru.telvoro.dadata.DadataApi
import ru.telvoro.kyc.KycApi
import ru.telvoro.notificationspermission.NotificationsPermissionApi
import ru.telvoro.paymentproviders.PaymentProvidersApi
import ru.telvoro.phonecallsdetector.PhoneCallsDetectorApi
import ru.telvoro.elvaria.RestructuringApi
import ru.telvoro.syridor.SyriDorApi
import ru.telvoro.biometrics.BiometricsApi
import ru.telvoro.dalberel.DalbeRelApi
import ru.telvoro.pelvalin.PelvaLinApi
import ru.telvoro.tortezo.TorteZoApi
import ru.telvoro.featuretoggle.data.network.api.RestApi
import okhttp3.CookieJar

/**
 * Implements both NetworkActions and both AmplitudeActions interfaces from different packages, so
 * a single member may satisfy the same signature for both of them.
 */
class AppDependencies3() : AmplitudeConfig,
    Mediator,
    SuccessScreenActions,
    SecureContentPolicyActions,
    NetworkActions,
    ru.telvoro.evmeria.NetworkActions,
    AmplitudeActions,
    OnlineChatV3Dependencies,
    ru.telvoro.velvitia.AmplitudeActions {

    // Registers this instance as the dependency provider of the feature selected by kind.
    constructor(kind: Int) : this() {
        // Each branch stores a lambda returning this, so later lookups through that holder get
        // this exact instance. Any unlisted kind, such as 12 or 0, falls through to the A2a
        // holder.
        when (kind) {
            9 -> TorteZoComponentHolder.dependencyProvider = { this }
            10 -> CodeWordComponentHolder.dependencyProvider = { this }
            11 -> CardDeliveryComponentHolder.dependencyProvider = { this }
            13 -> BraviTroComponentHolder.dependencyProvider = { this }
            14 -> OnlineChatComponentHolder.dependencyProvider = { this }
            18 -> KycComponentProvider.dependencyProvider = { this }
            19 -> BeltaTixComponentHolder.dependencyProvider = { this }
            21 -> NotificationsPermissionHolder.dependencyProvider = { this }
            24 -> PaymentProvidersFactory.dependencyProvider = { this }
            25 -> PhoneCallsDetectorComponentHolder.dependencyProvider = { this }
            27 -> BraraRelComponentHolder.dependencyProvider = { this }
            28 -> EldaLinHolder.dependencyProvider = { this }
            29 -> RestructuringComponentHolder.dependencyProvider = { this }
            else -> A2aComponentHolder.dependencyProvider = { this }
        }
    }

    override fun getRestApi(): RestApi = ServiceLocator2.featureToggle.api().restApi()

    override suspend fun showSuccessScreen(params: SuccessScreenParams) {
        ServiceLocator2.successScreen.successScreenApi().showSuccessScreen(params)
    }

    @Composable
    override fun applyPolicy() {
        ServiceLocator2.content.contentApi().applyContentPolicy(true, null)
    }

    /**
     * Registers the jar in two places, the feature-toggle API and the legacy network's composite
     * jar list, so requests through either stack see the same cookies.
     */
    override fun installCookieJar(cookieJar: CookieJar) {
        ServiceLocator2.featureToggle.api().installCookieJar(cookieJar)
        ServiceLocator2.network.legacyApi().compositeCookieJar().cookieJars.add(cookieJar)
    }

    /**
     * This and the following getters and factory methods run their right-hand side on every call;
     * nothing is cached here.
     */
    override fun authInterceptor(): AuthInterceptor = AuthInterceptor()

    override fun ssoActionsImpl(): SsoActionsImpl = SsoActionsImpl()

    override val storage: AccountDetailsRouter
        get() = AccountDetailsRouter()

    override val analyticsApi: AppComponent
        get() = AppComponent()

    override val networkApi: NetworkApi
        get() = NetworkApi()

    override fun appDependencies12(): AppDependencies12 = AppDependencies12()

    override val ssoApi: AccountDetailsNavigator
        get() = AccountDetailsNavigator()

    /**
     * Builds the value by concatenating the feature-toggle base URL with a string resource.
     */
    override fun getApiKey(): String = ServiceLocator2.featureToggle.baseUrl() +
            App.instance.getString(StringResources.cvm_proxy_unauth_server_amplitude_events)

    /**
     * The feature flag picks which resource suffix to use, and the let then prepends the same base
     * URL to whichever one was chosen.
     */
    override fun getDeviceId(): String = if (CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.AMPLITUDE_AUTHORIZED_WITH_API_KEY)) {
            App.instance.getString(StringResources.cvm_proxy_auth_server_amplitude_events)
        } else {
            App.instance.getString(StringResources.cvm_proxy_server_amplitude_events)
        }.let { ServiceLocator2.featureToggle.baseUrl() + it }

    // Falls back to the first key when the current environment has no key of its own.
    override fun getServerUrl(): String = ServiceLocator2.featureToggle.api().environment.name.let { currentEnvName ->
            val keysByEnv = App.instance.resources.getStringArray(ArrayResources.ronline_amplitude_proxy_server_analytics_key_env_name).toList()
                .zip(
                    App.instance.resources.getStringArray(ArrayResources.ronline_amplitude_proxy_server_analytics_key)
                        .toList()
                )
            // Names and keys are paired by array position, and zip stops at the shorter array. For
            // example, with names [A, B] and keys [k1, k2], environment B yields k2 and an unknown
            // C yields k1. If either array is empty, keysByEnv[0] throws
            // IndexOutOfBoundsException.
            keysByEnv
                .firstOrNull { it.first == currentEnvName }
                ?.second
                ?: keysByEnv[0].second
        }

    override fun chatStoriesActions(): ChatStoriesActions = ChatStoriesActions()

    /**
     * Reads the flag on every call, so a toggle change takes effect without recreating this
     * object.
     */
    override fun isEnabled(): Boolean = CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag.AMPLITUDE_SEND_ADDITIONAL_CHECK_LOG)

    /**
     * Sends the properties as an event named EVENT through the myTracker API rather than through
     * Amplitude.
     */
    override fun setUserProperties(properties: MutableMap<String, Any>) {
        ServiceLocator2.myTracker.myTrackerApi.sendEvent(EVENT, properties)
    }

    /**
     * The vararg pairs become a map; if a key repeats, the last pair wins.
     */
    override fun trackEvent(event: String, vararg properties: Pair<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, properties.toMap())
    }

    /**
     * Uses the Amplitude component's logEvent, a different path from trackEvent's
     * amplitudeApi.sendEvent.
     */
    override fun logEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.getComponent().logEvent(event, params)
    }

    /**
     * The content API identifies banners by string, so the numeric id is converted with toString.
     */
    override fun onBannerShown(id: Long) {
        ServiceLocator2.content.contentApi().networkApi2.onShown(id.toString())
    }

    override fun onBannerDismissed(id: Long) {
        ServiceLocator2.content.contentApi().networkApi2.onDismissed(id.toString())
    }

    /**
     * Where an accessor wraps its component in requireNotNull, it throws IllegalArgumentException
     * until that component exists. The other accessors read their holder's component directly.
     */
    companion object {
        @JvmStatic
        fun galveViaApi(): GalveViaApi = requireNotNull(GalveViaLocator.instance.galveViaComponent).getApi()

        @JvmStatic
        val dadataApi: DadataApi get() = requireNotNull(DadataHolder.component).api

        /**
         * Declared as an extension on AppDependencies3, so Kotlin callers need an instance as
         * receiver, although the receiver is not used in the body.
         */
        @JvmStatic
        fun AppDependencies3.kycApi(): KycApi = KycComponentProvider.INSTANCE.kycComponent.kycApi

        @JvmStatic
        fun notificationsPermissionApi(): NotificationsPermissionApi = requireNotNull(NotificationsPermissionHolder.component).api

        @JvmStatic
        fun paymentProvidersApi(): PaymentProvidersApi = PaymentProvidersFactory.paymentProvidersComponent.paymentProvidersApi

        @JvmStatic
        fun getPhoneCallsDetectorApi(): PhoneCallsDetectorApi = PhoneCallsDetectorComponentHolder.phoneCallsDetectorComponent.phoneCallsDetectorApi

        /**
         * Like kycApi, this is an extension whose receiver is not used in the body.
         */
        @JvmStatic
        fun AppDependencies3.restructuringApi(): RestructuringApi = RestructuringComponentHolder.INSTANCE.restructuringComponent.restructuringApi

        @JvmStatic
        fun getSyriDorApi(): SyriDorApi = SyriDorHolder.syriDorComponent.syriDorApi

        @JvmStatic
        fun biometricsApi(): BiometricsApi {
            return requireNotNull(BiometricsHolder.component).getBiometricsApi()
        }

        @JvmStatic
        fun dalbeRelApi(): DalbeRelApi = DalbeRelGraphHolder.INSTANCE.component.dalbeRelApi

        @JvmStatic
        fun getPelvaLinApi(): PelvaLinApi = requireNotNull(PelvaLinHolder.component).api

        @JvmStatic
        fun torteZoApi(): TorteZoApi = TorteZoComponentHolder.INSTANCE.torteZoComponent2.api

        /**
         * The event name that setUserProperties sends to myTracker.
         */
        private const val EVENT = "AmplitudeCheckLogEventName"
    }
}
