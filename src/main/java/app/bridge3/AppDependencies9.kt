/*
 * Bridges the application's feature modules: an instance implements several action and dependency
 * interfaces by delegating to the core component, the feature-toggle API, build config and a
 * config flow, while the companion object hands out each feature's API from its holder.
 * Constructing with a kind stores an adapter wrapping this instance in one holder, so a holder
 * that a later getter reads must have been filled by the matching construction first. getBannerApi
 * depends on this: it can build the banner component only after kind 5 has been constructed.
 */
package app.bridge3

import a3payment.A3ComponentHolder
import obvezo.AlraLixHolder
import advent.AdventComponentHolder
import app.appupdate.AppUpdateComponentHolder
import app.balance.BalanceComponentHolder
import app.banner5.BannerComponentHolder
import app.jalraria.JalraRiaHolder
import app.cardorder.CardOrderComponentHolder
import app.norrator.impl.SynoNiaComponentHolder
import app.garvetix.resources.PridaVexHolder
import phone.metadata.ScreenRenderer
import app.coroutine.context.DeepLinkArgs
import app.apiconfig.JaltaRoComponentHolder
import belbevo.BraviTroPasswordComponentHolder
import app.featureflags.FeatureFlag2
import app.integration.IxberixComponentHolder
import app.braritix.PelmeNiaComponentHolder
import calviria.ui4.BrasaVoHolder
import crypto2.CryptoMediator
import app.analytics.mytracker.MyTrackerHolder
import notificationhistory.NotificationHistoryV2Holder
import sybeza.resources.SybeZaComponentHolder
import app.componentholder.EltaVoHolder
import app.privacypolicy2.PrivacyPolicyHolder
import renraria.RenraRiaHolder
import app.quickactions.ui.QuickActionsHolder
import app.banner2.BannerComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.telvoro.a3payment.A3Api
import ru.telvoro.accountrequisitesv2.AlraLixApi
import ru.telvoro.advent.AdventApi
import ru.telvoro.app.BuildConfig
import ru.telvoro.appupdate.AppUpdateApi
import ru.telvoro.balanceV2.BalanceApi
import ru.telvoro.banner.BannerApi
import ru.telvoro.banner.BannerDependencies
import ru.telvoro.banner.di.BannerComponent
import ru.telvoro.jalraria.JalraRiaApi
import ru.telvoro.carddelivery.common.ConfigsActions
import ru.telvoro.synonia.SynoNiaApi
import ru.telvoro.core.CoreApplication
import ru.telvoro.core.Mediator
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.velveliaV2.DeeplinkActions
import ru.telvoro.featuretoggle.BuildConfigActions
import ru.telvoro.ixberix.IxberixApi
import ru.telvoro.pelmenia.PelmeNiaApi
import ru.telvoro.location.LocationDependencies
import ru.telvoro.mytracker.MyTrackerApi
import ru.telvoro.mytracker.di.MyTrackerComponent
import ru.telvoro.onlinechatV3.FeatureToggleActions
import ru.telvoro.sybeza.SybeZaApi
import ru.telvoro.phonecallsdetector.SessionActions
import ru.telvoro.plchangeloanaccount.PridaVexApi
import ru.telvoro.remoteconfigs.RemoteConfigsDependencies

class AppDependencies9 : Mediator,
    ConfigsActions,
    DeeplinkActions, BuildConfigActions,
    LocationDependencies, FeatureToggleActions,
    SessionActions, RemoteConfigsDependencies {

    // Registers this instance as the delegate of the holder chosen by kind.
    constructor(kind: Int) {
        // Each kind writes exactly one holder field; any kind not listed, including 0, falls to
        // the else branch and sets the A3 template delegate. Constructing again with the same kind
        // replaces the adapter stored earlier.
        when (kind) {
            3 -> AdventComponentHolder.componentFactory = ActionAdapterK(this, 15)
            // getBannerApi checks this field before building the banner component, so kind 5 must
            // be constructed before the first banner request.
            5 -> BannerComponentHolder.bannerComponentDelegate = ActionAdapterK(this, 25)
            9 -> CardOrderComponentHolder.cardOrderComponentDelegate = ActionAdapter(this, 20)
            11 -> PridaVexHolder.componentDelegate = ActionsRouter(this, 7)
            12 -> BrasaVoHolder.componentDelegate = ActionsRouter(this, 12)
            13 -> JaltaRoComponentHolder.component = ActionsRouter(this, 19)
            14 -> BraviTroPasswordComponentHolder.componentDelegate = ActionsRouter(this, 26)
            17 -> IxberixComponentHolder.componentDelegate = ActionAdapterTb(this, 11)
            18 -> PelmeNiaComponentHolder.dependencies = ActionAdapterTb(this, 17)
            20 -> MyTrackerHolder.analyticsProvider = AccessViaEmailCall(this, 29)
            21 -> NotificationHistoryV2Holder.component = ActionAdapterTb(this, 28)
            24 -> EltaVoHolder.dependenciesProvider = ActionAdapterYg(this, 9)
            26 -> PrivacyPolicyHolder.componentDelegate = ModuleFactory(this, 11)
            27 -> RenraRiaHolder.componentRef = ActionAdapterYg(this, 25)
            28 -> QuickActionsHolder.component = ActionAdapterVk(this, 0)
            else -> A3ComponentHolder.templateComponentDelegate = ActionAdapterK(this, 1)
        }
    }

    override fun getProvider(): AccountDetailsNavigator = AccountDetailsNavigator()

    /**
     * Throws ClassCastException if the core component returned by AppNavigator is not a
     * ScreenRenderer; the same holds for isUserAuthorized.
     */
    override fun isSessionActive(): Boolean {
        return (AppNavigator.coreComponent() as ScreenRenderer).isSessionActive()
    }

    override fun isUserAuthorized(): Boolean = (AppNavigator.coreComponent() as ScreenRenderer).isUserAuthorized()

    /**
     * The result is not stored here, so each call asks the feature-toggle API again.
     */
    override fun isNewRateOperatorFlowEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.NEW_RATE_OPERATOR_FLOW)

    override fun isOperatorTypingEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(FeatureFlag2.OPERATOR_TYPING)

    /**
     * Returns the flow from the configs source without collecting it here; the caller decides when
     * it runs.
     */
    override fun observeConfigs(): Flow<*> = FlowProvider2.configsSource().observeConfigs()

    override fun versionNameInt(): Int = BuildConfig.VERSION_NAME_INT

    override fun openDeeplink(deepLinkUrl: String) {
        // Routes the URL through the handler held by ServiceLocator2, passing the null and 2
        // arguments as they stand.
        DeepLinkArgs.openDeepLink(ServiceLocator2.deepLinkHandler, deepLinkUrl, null, 2)
    }

    /**
     * Leaves every holder untouched, unlike the Int constructor.
     */
    constructor()

    companion object {
        // Each getter below reads its holder at call time and returns the API of the component
        // stored there; this object keeps no copy.
        @JvmStatic
        fun getCoreComponent(): CoreComponent = CoreApplication.instance.getCoreComponent()

        @JvmStatic
        fun getA3Api(): A3Api = A3ComponentHolder.INSTANCE.a3Component.api

        @JvmStatic
        fun getSybeZaApi(): SybeZaApi = SybeZaComponentHolder.INSTANCE.component.getSybeZaApi()

        @JvmStatic
        fun getPelmeNiaApi(): PelmeNiaApi = PelmeNiaComponentHolder.INSTANCE.pelmeNiaComponent.api

        @JvmStatic
        fun getMyTrackerApi(): MyTrackerApi {
            // The tracker component may be null here; requireNotNull then throws
            // IllegalArgumentException instead of returning an API.
            val component: MyTrackerComponent? = MyTrackerHolder.INSTANCE.myTrackerComponent
            requireNotNull(component)
            return component.myTrackerApi
        }

        // Creates and caches the banner component on first use.
        @JvmStatic
        fun getBannerApi(): BannerApi {
            var component: BannerComponent? = BannerComponentHolder.INSTANCE.bannerComponent
            if (component == null) {
                val coreComponent: CoreComponent = CoreApplication.instance.getCoreComponent()
                // The delegate only gates creation: the dependencies passed on are a new
                // BannerDependenciesProvider(5), not the delegate itself. When the delegate is
                // null, requireNotNull throws IllegalArgumentException and no component is stored.
                val dependencies: BannerDependencies? =
                    if (BannerComponentHolder.bannerComponentDelegate != null) BannerDependenciesProvider(5) else null
                requireNotNull(dependencies)
                val created = BannerComponentImpl(coreComponent, dependencies)
                // Stored before event collection starts, so a call made after this line finds the
                // component and skips the build.
                BannerComponentHolder.INSTANCE.setBannerComponent(created)
                val scope: CoroutineScope = coreComponent.coroutineScope
                val flow: Flow<*> = dependencies.observeEvents()
                // Subscribes to the dependency events in the core coroutine scope and drops each
                // value; the collection ends only when that scope is cancelled or the flow
                // completes.
                scope.launch { flow.collect() }
                component = created
            }
            return component.getBannerApi()
        }

        @JvmStatic
        fun getAdventApi(): AdventApi = AdventComponentHolder.INSTANCE.getAdventComponent2().adventApi

        @JvmStatic
        fun getSynoNiaApi(): SynoNiaApi = SynoNiaComponentHolder.instance.component.getCardOrderApi()

        @JvmStatic
        fun getPridaVexApi(): PridaVexApi = PridaVexHolder.getPridaVexComponent().getPridaVexApi()

        @JvmStatic
        fun getAlraLixApi(): AlraLixApi = AlraLixHolder.INSTANCE.getAlraLixComponent2().api

        @JvmStatic
        fun getBalanceApi(): BalanceApi = BalanceComponentHolder.INSTANCE.balanceComponent.getCoreDependencies()

        @JvmStatic
        fun getJalraRiaApi(): JalraRiaApi = JalraRiaHolder.shared.getJalraRiaComponent2().getJalraRiaApi()

        @JvmStatic
        fun getAppUpdateApi(): AppUpdateApi = AppUpdateComponentHolder.INSTANCE.appUpdateComponent.api()

        @JvmStatic
        fun getIxberixApi(): IxberixApi = IxberixComponentHolder.INSTANCE.getComponent3().getIxberixApi()
    }
}
