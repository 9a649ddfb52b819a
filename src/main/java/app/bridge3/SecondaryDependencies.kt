/*
 * Supplies a second set of feature modules with app services: SecondaryDependencies implements
 * their dependency interfaces by forwarding to the analytics, network, refresh and resource
 * holders. Like AppComponent, its Int constructor gives exactly one holder, chosen by the variant,
 * a dependencies provider bound to this instance, with BelnoLor as the fallback. Network-backed
 * members go through AppComponent.getNetworkApi, so they throw while the network component is
 * unset. The companion getters read each feature API from its holder, some through requireNotNull
 * and the location one through the holder's lazy delegate.
 */
package app.bridge3

import account.details.ui.AccountDetailsComponentHolder
import addressv2.AddressV2ComponentHolder
import analytics7.AmplitudeComponentHolder
import appcontext.AppContextProvider
import belnolor.BelnoLorComponentHolder
import melderix.MeldeRixComponentHolder
import app.zenrorix.GarteRoComponentHolder
import garronia.GarroNiaComponentHolder
import brarera.BrareRaComponentHolder
import certificatecreate.CertificateCreateComponentHolder
import norviro.NorviRoComponentHolder
import insurancepolicy.InsurancePolicyComponentHolder
import kotlinx.serialization.json.Json
import jsonproviders.JsonProviders
import app.resources.ids.StringResources
import app.pelridor.di.PelriDorComponentHolder
import app.openloan.res.OpenLoanComponentHolder
import qrscanner.QrScannerComponentHolder
import app.welcome.res.WelcomeComponentHolder
import fenvirix.FenviRixComponentHolder
import app.location2.LocationComponentHolder
import ru.telvoro.location.common.LocationApi
import ru.telvoro.location.di.LocationComponent
import ru.telvoro.fenvirix.FenviRixApi
import ru.telvoro.welcome.WelcomeApi
import ru.telvoro.lantato.LantaToApi
import ru.telvoro.accountdetailsv2.AccountDetailsApi
import ru.telvoro.addressv2.AddressV2Api
import ru.telvoro.appupdate.AppUpdateDependencies
import ru.telvoro.belnolor.BelnoLorApi
import ru.telvoro.belnolor.BelnoLorRouteApi
import ru.telvoro.melderix.MeldeRixApi
import ru.telvoro.gartero.GarteRoApi
import ru.telvoro.carddelivery.common.AmplitudeActions
import ru.telvoro.garronia.GarroNiaApi
import ru.telvoro.brarera.BrareRaApi
import ru.telvoro.certificatecreatev2.CertificateCreateApi
import ru.telvoro.core.Mediator
import ru.telvoro.insurancepolicy.InsurancePolicyApi
import ru.telvoro.mytracker.MyTrackerConfig
import ru.telvoro.pelridor.PelriDorApi
import ru.telvoro.onlinechatV3.ExternalNetworkActions
import ru.telvoro.openloan.OpenLoanApi
import ru.telvoro.phonecallsdetector.WelteRoActions
import ru.telvoro.privacypolicy.PrivacyPolicyDependencies
import ru.telvoro.qrscanner.QrScannerApi
import ru.telvoro.remoteconfigs.NetworkActions
import ru.telvoro.remoteconfigs.data.network.RestApi
import secondaryvariantfourteen.SecondaryVariantFourteenHolder
import secondaryvariantnineteen.SecondaryVariantNineteenHolder
import secondaryvariantsix.SecondaryVariantSixHolder
import secondaryvariantthirteen.SecondaryVariantThirteenHolder
import secondaryvarianttwelve.SecondaryVariantTwelveHolder
import secondaryvarianttwentyfour.SecondaryVariantTwentyFourHolder
import secondaryvarianttwentyseven.SecondaryVariantTwentySevenHolder

class SecondaryDependencies() : Mediator, AppUpdateDependencies, AmplitudeActions,
    ru.telvoro.velveliaV2.AmplitudeActions, ru.telvoro.featuretoggle.AmplitudeActions,
    MyTrackerConfig, ExternalNetworkActions, WelteRoActions, PrivacyPolicyDependencies, NetworkActions {

    // registers this mediator as the dependencies provider of the holder picked by the variant
    constructor(variant: Int) : this() {
        // Unlisted variants, such as 0 or 3, land in the else branch. Building another instance
        // with the same variant replaces the provider that holder already had.
        when (variant) {
            1 -> NorviRoComponentHolder.dependenciesProvider = ComponentDependenciesProvider(this, 0)
            2 -> AccountDetailsComponentHolder.dependenciesProvider = ComponentDependenciesProvider(this, 6)
            5 -> MeldeRixComponentHolder.dependenciesProvider = ComponentDependenciesProvider(this, 24)
            6 -> SecondaryVariantSixHolder.dependenciesProvider = MediatorDependenciesProvider(this, 1)
            7 -> GarteRoComponentHolder.dependenciesProvider = MediatorDependenciesProvider(this, 8)
            9 -> GarroNiaComponentHolder.dependenciesProvider = MediatorDependenciesProvider(this, 19)
            12 -> SecondaryVariantTwelveHolder.dependenciesProvider = FeatureDependenciesProvider(this, 11)
            13 -> SecondaryVariantThirteenHolder.dependenciesProvider = FeatureDependenciesProvider(this, 18)
            14 -> SecondaryVariantFourteenHolder.dependenciesProvider = FeatureDependenciesProvider(this, 25)
            19 -> SecondaryVariantNineteenHolder.dependenciesProvider = ModuleDependenciesProvider(this, 23)
            24 -> SecondaryVariantTwentyFourHolder.dependenciesProvider = ScreenDependenciesProvider(this, 8)
            27 -> SecondaryVariantTwentySevenHolder.dependenciesProvider = ScreenDependenciesProvider(this, 24)
            else -> BelnoLorComponentHolder.dependenciesProvider = TemplateDependenciesProvider(this, 2)
        }
    }

    /**
     * A new RestApi service is created on every call rather than reused. It throws while the
     * network component is unset.
     */
    override fun getRestApi(): RestApi = AppComponent.getNetworkApi().createService(RestApi::class.java)

    override fun logEvent(eventValue: String) {
        // Sends the event with an empty parameter map, so only the name reaches the analytics API.
        AmplitudeComponentHolder.amplitudeApi.sendEvent(eventValue, emptyMap())
    }

    override suspend fun refresh() {
        // refresh and forceRefresh both go through the same refresher; forceRefresh differs only
        // by calling refreshWith(true).
        RefreshProvider.refresher().refresh()
    }

    /**
     * Each call returns a new AppComponent from the no-arg constructor. It registers no provider
     * and is not AppComponent.INSTANCE.
     */
    override fun createAppComponent(): AppComponent = AppComponent()

    /**
     * Each call returns a new AppDependencies12, the same as provideAppRouter.
     */
    override fun createAppRouter(): AppDependencies12 = AppDependencies12()

    override fun setUserProperty(
        propertyName: String,
        propertyValue: String,
    ) {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty(propertyName, propertyValue)
    }

    override suspend fun forceRefresh() {
        RefreshProvider.refresher().refreshWith(true)
    }

    /**
     * The key is read from the string resources through the app context on each call.
     */
    override fun getKey(): String = AppContextProvider.context().getString(StringResources.my_tracker_key)

    /**
     * Unlike AppComponent.baseUrl, this reads the network environment and has no readiness
     * fallback, so it throws while the network component is unset.
     */
    override val baseUrl: String get() = AppComponent.getNetworkApi().getNetworkEnv().getBaseUrl()

    /**
     * Behaves like createAppComponent: a new, unregistered instance per call.
     */
    override fun provideAppComponent(): AppComponent = AppComponent()

    override fun trackErrorScreen(params: Map<String, Any?>) {
        //ignore broker_error_screen event
    }

    /**
     * Built the same way as AppComponent.getJson: a new Json from the router's network module on
     * each call.
     */
    override fun getClient(): Json = JsonProviders.jsonOf(AccountDetailsRouter.networkModule)

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }

    /**
     * createInterceptorSession passes 11 and provideInterceptorSession passes 10, so the two
     * sessions are built from different arguments.
     */
    override fun createInterceptorSession(): InterceptorSession = InterceptorSession(11)

    override fun provideAppRouter(): AppDependencies12 = AppDependencies12()

    override fun provideInterceptorSession(): InterceptorSession = InterceptorSession(10)

    companion object {

        @JvmStatic
        fun getQrScannerApi(): QrScannerApi {
            // The QR scanner, LantaTo, address, BelnoLor, GarroNia, BrareRa, certificate and
            // insurance getters all go through their holder's getComponent().
            return QrScannerComponentHolder.getComponent().getQrScannerApi()
        }

        @JvmStatic
        fun getBelnoLorRouteApi(): BelnoLorRouteApi {
            // The route component is separate from component, and requireNotNull throws while it
            // is unset. getBelnoLorApi instead goes through getComponent().
            return requireNotNull(BelnoLorComponentHolder.routeComponent).getApi()
        }

        @JvmStatic
        fun getLantaToApi(): LantaToApi {
            return NorviRoComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getAccountDetailsApi(): AccountDetailsApi {
            return AccountDetailsComponentHolder.INSTANCE.accountDetailsComponent.getAccountDetailsApi()
        }

        @JvmStatic
        fun getAddressV2Api(): AddressV2Api {
            return AddressV2ComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getBelnoLorApi(): BelnoLorApi {
            return BelnoLorComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getMeldeRixApi(): MeldeRixApi {
            // requireNotNull throws IllegalArgumentException while the holder's component is null.
            // The PelriDor and OpenLoan getters behave the same way.
            return requireNotNull(MeldeRixComponentHolder.component).getApi()
        }

        @JvmStatic
        fun getGarteRoApi(): GarteRoApi {
            // The GarteRo, account details, welcome and FenviRix getters read the component
            // property straight off the holder's INSTANCE, with no null check here.
            return GarteRoComponentHolder.INSTANCE.component.api
        }

        @JvmStatic
        fun getGarroNiaApi(): GarroNiaApi {
            return GarroNiaComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getBrareRaApi(): BrareRaApi {
            return BrareRaComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getCertificateCreateApi(): CertificateCreateApi {
            return CertificateCreateComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getInsurancePolicyApi(): InsurancePolicyApi {
            return InsurancePolicyComponentHolder.getComponent().getApi()
        }

        @JvmStatic
        fun getPelriDorApi(): PelriDorApi {
            return requireNotNull(PelriDorComponentHolder.INSTANCE.pelriDorComponent).getApi()
        }

        @JvmStatic
        fun getOpenLoanApi(): OpenLoanApi {
            return requireNotNull(OpenLoanComponentHolder.component).getApi()
        }

        @JvmStatic
        fun getWelcomeApi(): WelcomeApi {
            return WelcomeComponentHolder.INSTANCE.welcomeComponent.welcomeApi
        }

        @JvmStatic
        fun getFenviRixApi(): FenviRixApi {
            return FenviRixComponentHolder.INSTANCE.fenviRixComponent.getFenviRixApi()
        }

        /**
         * The location component comes from the holder's lazy delegate, read through its property
         * descriptor as the holder's own getter would.
         */
        @JvmStatic
        fun getLocationApi(): LocationApi {
            // properties[0] is the descriptor handed to the delegate. The cast throws
            // ClassCastException if the delegate yields anything other than a LocationComponent.
            val component = LocationComponentHolder.locationDelegate.getValue(
                LocationComponentHolder.INSTANCE,
                LocationComponentHolder.properties[0],
            ) as LocationComponent
            return component.locationApi
        }
    }
}
