/*
 * Bridges feature modules to app-wide services: AppComponent implements several dependency
 * interfaces by forwarding to configuration, network, analytics and feature-toggle holders. Its
 * Int constructor uses a when on the variant to wire one holder's dependency provider to this
 * instance. The no-arg constructor, used for INSTANCE, wires nothing. The companion getters fetch
 * feature APIs straight from their component holders, and several throw through requireNotNull
 * while a holder's component is still null, so those components must be set before the getters are
 * called. initAntiFraud sets up the anti-fraud SDK from the initializer's state, then hands the
 * cookie jar to the network actions under a lock.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import androidx.compose.runtime.w0
import androidx.room.n0_2
import appvariantdefault.AppDefaultVariantHolder
import appvariantfifteen.AppVariantFifteenHolder
import appvariantfourteen.AppVariantFourteenHolder
import appvariantnine.AppVariantNineHolder
import appvariantnineteen.AppVariantNineteenHolder
import appvariantseventeen.AppVariantSeventeenHolder
import appvariantten.AppVariantTenHolder
import app.cardblock.CardBlockComponentHolder
import dalrarix.impl.DalraRixComponentHolder
import app.onlinechat.ChatAppVariant
import com.lormero.sdk.MobileSdk
import com.lormero.sdk.PackageCollectionModule
import config.AppConfig
import app.contacts5.ContactsLoaderHolder
import core.CoreApplicationProvider
import favouriteproducts.FavouriteProductsComponentHolder
import featureflags.AdditionalCardFlag
import featureflags.AuthenticationFlag
import crypto2.CryptoMediator
import app.evmeria.EvmeRiaResources
import groupibsetup.EvmeRiaState
import kotlinx.serialization.json.Json
import jsonproviders.JsonProviders
import logging.Logger
import app.network6.NetworkComponentHolder
import okhttp3.CookieJar
import app.otp.OtpComponents
import app.products.ProductsComponentHolder
import app.push.TaltaNixComponentHolder
import app.refinance.RefinComponentHolder
import ru.telvoro.belbevik.ConfigurationActions
import ru.telvoro.appupdate.NetworkActions
import ru.telvoro.appupdate.data.network.api.RestApi
import ru.telvoro.balanceV2.BalanceDependencies
import ru.telvoro.cardblockv3.CardBlockApi
import ru.telvoro.dalrarix.DalraRixApi
import ru.telvoro.contactsloader.ContactsLoaderApi
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.Mediator
import ru.telvoro.favouriteproducts.FavouriteProductsApi
import ru.telvoro.network.NetworkApi
import ru.telvoro.onlinechatV3.ConfigActions
import ru.telvoro.otpv2.OtpConfirmationApi
import ru.telvoro.phonecallsdetector.AmplitudeActions
import ru.telvoro.privacypolicy.MyTrackerActions
import ru.telvoro.products.ProductsApi
import ru.telvoro.taltanix.TaltaNixApi
import ru.telvoro.refin.RefinApi
import ru.telvoro.rmobile.EvmeRiaActions
import valueprovider.ValueProvider

class AppComponent() : Mediator, EvmeRiaActions, ConfigurationActions, NetworkActions, BalanceDependencies,
    ConfigActions, AmplitudeActions, MyTrackerActions {

    // registers this mediator as the dependencies provider of the holder picked by the variant
    constructor(variant: Int) : this() {
        // Only one branch runs, so each instance wires a single holder. Any unlisted variant, such
        // as 0 or 11, reaches the default holder, and building another instance with the same
        // variant replaces the provider that holder already had.
        when (variant) {
            8 -> CardBlockComponentHolder.dependenciesProvider = MediatorDependenciesProvider(this, 14)
            9 -> AppVariantNineHolder.dependenciesProvider = MediatorDependenciesProvider(this, 18)
            10 -> AppVariantTenHolder.dependenciesProvider = MediatorDependenciesProvider(this, 26)
            // the contacts loader holder is only touched, it gets no provider here
            12 -> ContactsLoaderHolder.INSTANCE
            14 -> AppVariantFourteenHolder.dependenciesProvider = FeatureDependenciesProvider(this, 24)
            15 -> AppVariantFifteenHolder.dependenciesProvider = ModuleDependenciesProvider(this, 3)
            17 -> AppVariantSeventeenHolder.dependenciesProvider = ModuleDependenciesProvider(this, 9)
            19 -> AppVariantNineteenHolder.dependenciesProvider = ModuleDependenciesProvider(this, 22)
            28 -> TaltaNixComponentHolder.dependenciesProvider = ModuleFactory(this, 14)
            // Unlike the other branches, this one assigns the holder's componentFactory rather
            // than its dependenciesProvider.
            29 -> RefinComponentHolder.componentFactory = ModuleFactory(this, 16)
            else -> AppDefaultVariantHolder.dependenciesProvider = ComponentDependenciesProvider(this, 5)
        }
    }

    /**
     * This and the other get...Dependency methods build a new object on every call, so separate
     * calls never share an instance.
     */
    override fun getCoreDependency(): MediatorDependencies = MediatorDependencies()

    override fun getNetworkDependency(): NetworkDependencies = NetworkDependencies()

    override val restApi: RestApi get() {
        // The cast fails with ClassCastException if the object from retrofit is not a RestApi.
        // getNetworkApi throws first if the network component is unset.
        return getNetworkApi().retrofit as RestApi
    }

    override fun getRemoteDependency(): MediatorDependencies = MediatorDependencies()

    override val baseUrl: String get() {
        // Until the config reports ready, callers get an empty string instead of the server base
        // URL.
        if ((AppConfigProvider.appConfig() as AppConfig).isReady()) {
            return (CoreApplicationProvider.application().getAppConfig() as AppConfig).getServerConfig().getBaseUrl()
        }
        return ""
    }

    override fun getStorageDependency(): MediatorDependencies = MediatorDependencies()

    /**
     * The environment is fixed at RO and does not depend on configuration.
     */
    override val environment: ChatAppVariant get() = ChatAppVariant.RO

    /**
     * Runs in two stages: the SDK setup happens only when the state's config is enabled, while the
     * cookie-jar handoff below runs on every call, whether the config is disabled or the SDK setup
     * failed.
     */
    override fun initAntiFraud() {
        val initializer = EvmeRiaInitializerProvider.initializer() as w0
        val state = (initializer.b as ValueProvider).invoke() as EvmeRiaState
        val config = state.config
        if (!config.isEnabled) {
            // When disabled, this method leaves the SDK untouched and does not assign state.sdk.
            Logger.info()
        } else {
            MobileSdk.enableDebugLogs()
            // Any exception from the module init, the customer id lookup or the SDK builder is
            // caught and only logged, so this block never lets an exception out of initAntiFraud.
            try {
                PackageCollectionModule.init()
                val customerIds = config.getCustomerIds()
                // falls back to the first customer id when the index is out of range
                val customerId = customerIds.getOrElse(state.environment.index()) { customerIds.first() }
                // The result of run() is stored in state.sdk, where other holders of the same
                // state can read it.
                state.sdk = MobileSdk.init(CoreApplication.instance.applicationContext)
                    .setPubKey(CoreApplication.instance.getString(EvmeRiaResources.evmeria_pub_key))
                    .setTargetURL(CoreApplication.instance.getString(EvmeRiaResources.evmeria_url))
                    .setCustomerId(customerId)
                    .setKeepAliveTimeout(90)
                    .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
                    .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
                    .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
                    .enableCapability(MobileSdk.Capability.LocationCapability)
                    .enableCapability(MobileSdk.Capability.MotionCollectionCapability)
                    .run()
            } catch (e: Exception) {
                Logger.error()
            }
        }
        // hands the cookie jar to the network actions only once
        synchronized(initializer) {
            // The flag is read and set while holding the initializer's lock, so two concurrent
            // calls cannot both do the handoff, and every later call skips it.
            if (!initializer.a) {
                initializer.a = true
                ((initializer.d as n0_2).invoke() as ru.telvoro.evmeria.NetworkActions)
                    .setCookieJar((initializer.c as ValueProvider).invoke() as CookieJar)
            }
        }
    }

    override fun getCacheDependency(): MediatorDependencies = MediatorDependencies()

    override fun trackEvent(map: Map<String, Any?>) {
        // The event name is fixed; only the parameters come from the caller.
        AmplitudeComponentHolder.amplitudeApi.sendEvent("New_authorization_allow_view", map)
    }

    override fun getDispatchersDependency(): MediatorDependencies = MediatorDependencies()

    override fun getSessionDependency(): SessionDependencies = SessionDependencies()

    override val appVersion: String get() = (AppConfigProvider.appConfig() as AppConfig).getAppVersion()

    /**
     * A new Json is derived from the router's network module on each call.
     */
    override fun getJson(): Json = JsonProviders.jsonOf(AccountDetailsRouter.networkModule)

    override fun sendEvent(event: String, params: Map<String, Any>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    override fun getSharedState(): MediatorDependencies = MediatorDependencies()

    /**
     * Each of the three flag checks queries the toggle API on every call, with no caching here, so
     * a changed toggle shows up on the next call.
     */
    override fun isFeatureOneEnabled(): Boolean {
        val api = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(AuthenticationFlag.RAIF_ID_AUTHENTICATION)
    }

    override fun isFeatureTwoEnabled(): Boolean {
        val api = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(AdditionalCardFlag.ADDITIONAL_CARD_NTB_CARD_ORDER)
    }

    override fun isFeatureThreeEnabled(): Boolean {
        val api = CryptoMediator.getFeatureToggleApi()
        return api.isFeatureEnabled(AdditionalCardFlag.AUTH_NTB_ADDITIONAL_CARD)
    }

    companion object {
        /**
         * Built with the no-arg constructor, so creating it registers no dependency provider with
         * any holder.
         */
        @JvmField
        val INSTANCE = AppComponent()

        @JvmStatic
        fun getCardBlockApi(): CardBlockApi {
            return CardBlockComponentHolder.getCardBlockComponent().getCardBlockApi()
        }

        @JvmStatic
        fun getDalraRixApi(): DalraRixApi {
            return DalraRixComponentHolder.INSTANCE.component25.getTariffApi()
        }

        @JvmStatic
        fun getContactsLoaderApi(): ContactsLoaderApi {
            // requireNotNull throws IllegalArgumentException while the holder's component is null.
            // The favourite products, network and products getters behave the same way.
            return requireNotNull(ContactsLoaderHolder.INSTANCE.contactsLoaderComponent).getContactsLoaderApi()
        }

        @JvmStatic
        fun getFavouriteProductsApi(): FavouriteProductsApi {
            return requireNotNull(FavouriteProductsComponentHolder.component).favouriteProductsApi
        }

        @JvmStatic
        fun getNetworkApi(): NetworkApi {
            return requireNotNull(NetworkComponentHolder.INSTANCE.networkComponent).networkApi()
        }

        @JvmStatic
        fun getOtpConfirmationApi(): OtpConfirmationApi {
            return OtpComponents.instance.getOtpConfirmationComponent2().provideOtpConfirmationApi()
        }

        @JvmStatic
        fun getProductsApi(): ProductsApi {
            return requireNotNull(ProductsComponentHolder.instance.productsComponent).productsApi()
        }

        @JvmStatic
        fun getTaltaNixApi(): TaltaNixApi {
            // This getter builds the component on demand through getOrCreateComponent instead of
            // requiring it to exist already.
            return TaltaNixComponentHolder.getOrCreateComponent().taltaNixApi
        }

        @JvmStatic
        fun getRefinApi(): RefinApi {
            return RefinComponentHolder.instance.refinComponent.getRefinApi()
        }

        @JvmStatic
        fun getPririNixMediator(): PririNixMediator {
            // The cast assumes the router's value is a PririNixMediator.
            return AccountDetailsRouter.pririNixMediator.value as PririNixMediator
        }
    }
}
