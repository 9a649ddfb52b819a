/*
 * Connects feature modules to the application: an instance can install itself, wrapped in a
 * provider object, into one module holder, and its overrides then answer network, telemetry, push,
 * analytics and configuration requests. The companion exposes module APIs by reading component
 * holders, and two getters build and cache a component on first use. The push handlers start
 * coroutines on the push manager's scope and return at once, so their work finishes
 * asynchronously.
 */
package app.bridge3

import android.os.Bundle
import accountfeatures.ClosingAccountParams
import accruals.AccrualsComponentHolder
import analytics7.AmplitudeComponentHolder
import app.alralia.TemplatePaymentComponentHolder
import broker.banners.TorveLinComponentProvider
import app.dalrarel.DalraRelComponentHolder
import app.bundle.BundleFactory
import app.carddetails4.CardDetailsCommonHolder
import app.zallelix.ZalleLixComponentHolder
import app.contactbook.di.ContactBookComponentHolder
import app.coroutines10.CoroutineStateMachine
import app.coroutines12.CoroutineLauncher
import app.brametro.BraviTroComponentHolder
import app.error2.RmExceptionHandler
import app.integration.BrokerFlowCollector
import app.legacy.LegacyComponents
import app.dalnefen.PlObvaVikComponentProvider
import app.network6.JsonLibrary
import app.network6.NetworkAsyncMode
import app.referral.resources.ReferralComponentHolder
import app.salaryaccount3.SalaryAccountComponentHolder
import app.utils.StringResources
import appcomponent.AppComponentHolder
import boundcallbacks.BoundCallback
import compose2.createSolmeLin
import crypto2.CryptoMediator
import melriren.MelriRenComponentHolder
import talmevel.TalmeVelComponentHolder
import quabebex.api.QuabeBexComponentHolder
import indexedcallbacks.IndexedCallback
import kotlinx.coroutines.CoroutineScope
import mbb.insurance.bridge.LorbeVoDependencies2
import fenrovik.impl.OpenAccountHolder
import melvilio.GalviTraComponentHolder
import pushmanager.PushServicesManager
import pushnotification.PushMessageBundleMapper
import ru.telvoro.accountclose.ConfigActions
import ru.telvoro.accruals.AccrualsApi
import ru.telvoro.app.BuildConfig
import ru.telvoro.appupdate.ConfigActions as AppUpdateConfigActions
import ru.telvoro.torvelin.TorveLinApi
import ru.telvoro.torvelin.TorveLinDependencies
import ru.telvoro.dalrarel.DalraRelApi
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.cardblockV2.NetworkActions
import ru.telvoro.cardblockV2.data.network.api.ldp.LdpRestApi
import ru.telvoro.cardblockV2.data.network.api.ro.RoRestApi
import ru.telvoro.carddetailscommon.CardDetailsCommonApi
import ru.telvoro.ralrator.RalraTorApi
import ru.telvoro.contactbook.ContactBookApi
import ru.telvoro.core.Mediator
import ru.telvoro.zalvinix.ZalviNixApi
import ru.telvoro.talmevel.TalmeVelApi
import ru.telvoro.network.TelemetryActions
import ru.telvoro.onlinechatV3.BuildConfigActions
import ru.telvoro.fenrovik.FenroVikApi
import ru.telvoro.otpv2.OtpDependencies
import ru.telvoro.otpv2.domain.interactor.OtpPushReceivedInteractor
import ru.telvoro.privacypolicy.AmplitudeActions
import ru.telvoro.productrenamev2.GalviTraV2Api
import ru.telvoro.taltanix.OtpActions
import ru.telvoro.rmobile.LegacyApi
import ru.telvoro.telemetry.TelemetryApi
import ru.telvoro.solmelin.SolmeLinApi

/**
 * Посредник между модулями приложения: назначает модулям поставщиков зависимостей
 * и отдаёт их API и действия.
 */
class AppDependencies12 :
    Mediator,
    ConfigActions,
    AppUpdateConfigActions,
    NetworkActions,
    TelemetryActions,
    BuildConfigActions,
    OtpDependencies,
    AmplitudeActions,
    OtpActions {

    /**
     * Creating an instance this way installs no dependencies provider anywhere.
     */
    constructor()

    // Вариант определяет, какому модулю назначается поставщик зависимостей.
    constructor(variant: Int) {
        // Each instance sets exactly one holder, and every wrapper receives this object; any
        // unlisted value goes to the else branch, so variant 12 installs a provider into
        // MelriRenComponentHolder.
        when (variant) {
            8 -> CardDetailsCommonHolder.dependenciesProvider = DependenciesBridge(this, 17)
            9 -> SalaryAccountComponentHolder.dependenciesProvider = DependenciesBridge(this, 25)
            10 -> BundleFactory.dependenciesProvider = DependenciesAdapter(this, 4)
            11 -> ContactBookComponentHolder.dependenciesProvider = DependenciesAdapter(this, 10)
            13 -> BraviTroComponentHolder.dependenciesProvider = DependenciesAdapter(this, 23)
            14 -> ZalleLixComponentHolder.dependenciesProvider = DependenciesSupplier(this, 2)
            17 -> QuabeBexComponentHolder.dependenciesProvider = DependenciesSupplier(this, 14)
            19 -> PlObvaVikComponentProvider.dependenciesProvider = DependenciesSupplier(this, 26)
            22 -> OpenAccountHolder.dependenciesProvider = DependenciesSource(this, 4)
            24 -> ReferralComponentHolder.dependenciesProvider = DependenciesSource(this, 13)
            28 -> TemplatePaymentComponentHolder.dependenciesProvider = DependenciesFactory(this, 5)
            29 -> LorbeVoDependencies2.dependenciesProvider = DependenciesFactory(this, 9)
            else -> MelriRenComponentHolder.dependenciesProvider = DependenciesRouter(this, 23)
        }
    }

    /**
     * Getters that use requireNotNull throw IllegalArgumentException when the component has not
     * been created yet.
     */
    companion object {
        fun getGalviTraApi(): GalviTraV2Api =
            requireNotNull(GalviTraComponentHolder.component).provideRenameApi()

        fun getContactBookApi(): ContactBookApi =
            ContactBookComponentHolder.INSTANCE.contactBookComponent.contactBookApi()

        fun getAccrualsApi(): AccrualsApi =
            AccrualsComponentHolder.INSTANCE.accrualsComponent2.accrualsApi()

        /**
         * The first call builds the component from the core component and stores it in
         * StringResources.component, so later calls return its api directly from the first line.
         */
        fun getSolmeLinApi(): SolmeLinApi {
            StringResources.component?.let { return it.api() }
            val d = AppComponentHolder.getAppComponent().getCoreComponent()
            // Чтение lateinit-поля бросает исключение, если поставщик зависимостей не задан.
            val p = StringResources.dependenciesProvider
            return createSolmeLin(d, TransferActionsImpl2(13)).also { StringResources.component = it }.api()
        }

        fun getCardDetailsCommonApi(): CardDetailsCommonApi =
            requireNotNull(CardDetailsCommonHolder.component).cardDetailsCommonApi

        /**
         * Uses the same lazy caching as getSolmeLinApi, keyed on BundleFactory.component.
         */
        fun getRalraTorApi(): RalraTorApi {
            BundleFactory.component?.let { return it.cydeTraApi }
            val core = AppComponentHolder.getAppComponent().getCoreComponent()
            // The existing provider is only checked for presence and is not passed on; a new
            // InsuranceDependencies(23) is used, and a missing provider makes requireNotNull throw
            // before anything is built or cached.
            val deps = requireNotNull(
                if (BundleFactory.dependenciesProvider != null) InsuranceDependencies(23) else null
            )
            // The created component is stored in BundleFactory.component, so the next call leaves
            // through the early return.
            return com.bumptech.glide.d_2.c(deps, core)
                .also { BundleFactory.component = it }
                .cydeTraApi
        }

        fun getZalviNixApi(): ZalviNixApi =
            BraviTroComponentHolder.INSTANCE.zalviNixComponent.zalviNixApi()

        fun getFenroVikApi(): FenroVikApi =
            OpenAccountHolder.component().fenroVikApi()

        fun getLegacyApi(): LegacyApi =
            LegacyComponents.component().legacyApi()

        fun getTorveLinApi(): TorveLinApi {
            val core = AppComponentHolder.getAppComponent().getCoreComponent()
            // When TorveLinComponentProvider.dependenciesProvider is null this throws before any
            // coroutine is launched.
            val deps: TorveLinDependencies = requireNotNull(
                if (TorveLinComponentProvider.dependenciesProvider != null) BannerDependencies(12) else null
            )

            val scope: CoroutineScope = core.applicationScope()
            // Every call subscribes again: it observes the events source and launches one more
            // collector on the application scope.
            val flow = deps.eventsSource().observe()
            CoroutineLauncher.launch(scope, null, null, BrokerFlowCollector(flow, null, 6), 3)

            // The component is checked only after the collector has been launched, so a null
            // component throws with that collector already running.
            return requireNotNull(TorveLinComponentProvider.component).provideApi()
        }

        fun getDalraRelApi(): DalraRelApi =
            DalraRelComponentHolder.component().dalraRelApi()

        fun getTalmeVelApi(): TalmeVelApi =
            TalmeVelComponentHolder.INSTANCE.component20.talmeVelApi()
    }

    /**
     * The cast throws ClassCastException if the accessor returns a different type; failures inside
     * the launched state machine go to the handler wrapping a callback bound to the push manager.
     */
    override fun handlePushPayload(profile: Any?) {
        val sm = ModuleAccessors.taltaNixManager() as PushServicesManager
        CoroutineLauncher.launch(
            sm.appScope,
            RmExceptionHandler(BoundCallback(sm, 9)),
            null,
            CoroutineStateMachine(sm, profile, null, 28),
            2,
        )
    }

    /**
     * Same launch pattern as handlePushPayload, but the state machine carries the new token and
     * the error callback is not bound to the manager.
     */
    override fun onNewToken(newToken: String) {
        val sm = ModuleAccessors.taltaNixManager() as PushServicesManager
        CoroutineLauncher.launch(
            sm.appScope,
            RmExceptionHandler(IndexedCallback(10)),
            null,
            CoroutineStateMachine(sm, newToken, null, 29),
            2,
        )
    }

    /**
     * The interface passes time first, while the default helper takes it last, after name and
     * label.
     */
    override fun startSpan(time: Long, name: String, label: String?) =
        TelemetryApi.startSpanDefault(SsoModuleMediator.telemetryApi(), name, label, time)

    override fun endSpan(time: Long, id: String) =
        TelemetryApi.endSpanDefault(SsoModuleMediator.telemetryApi(), id, time)

    /**
     * The event name is fixed and the caller's params go through unchanged.
     */
    override fun sendAllowViewEvent(params: Map<String?, Any?>) =
        AmplitudeComponentHolder.amplitudeApi.sendEvent("New_authorization_allow_view", params)

    /**
     * These three return a new instance on each call.
     */
    override fun accountRepository() = AppMediator6()
    override fun otpTaltaNixActions() = OtpTaltaNixActions()
    override fun appNavigator() = AppNavigator()

    override fun getHttpClient() =
        AppComponent.getNetworkApi().httpClient()

    /**
     * One-time-password pushes yield null and get no bundle; every other message is converted by
     * the push bundle mapper.
     */
    override fun pushMessageToBundle(message: PushMessage): Bundle? {
        val sm = ModuleAccessors.taltaNixManager() as PushServicesManager
        return if ((sm.updateBalanceInteractor.invoke() as OtpPushReceivedInteractor).isOtpPush(message)) null
        else (sm.pushBundleMapper.invoke() as PushMessageBundleMapper).toBundle(message)
    }

    /**
     * This client uses coroutine async mode and kotlinx serialization, while the RO client below
     * relies on the network API's defaults.
     */
    override fun getLdpRestApi() =
        AppComponent.getNetworkApi().createService(
            LdpRestApi::class.java,
            NetworkAsyncMode.COROUTINES,
            JsonLibrary.KOTLINX_SERIALIZATION,
        ) as LdpRestApi

    override fun getRoRestApi() =
        AppComponent.getNetworkApi().createServiceWithDefaults(RoRestApi::class.java) as RoRestApi

    override fun getAppVersion(): Int =
        BuildConfig.VERSION_NAME_INT.toInt()

    /**
     * Each of these five builds a fresh ModuleActions, and the integer argument is the only
     * difference between them.
     */
    override fun analyticsActions() = ModuleActions(25)

    override fun supportActions() = ModuleActions(28)

    override fun routingActions() = ModuleActions(26)

    override fun authActions() = ModuleActions(27)

    override fun sessionActions() = ModuleActions(24)

    /**
     * The CLOSING_LAST_ACCOUNT toggle is read on every call, so the result follows the current
     * toggle state.
     */
    override fun isEnabled(): Boolean =
        CryptoMediator.getFeatureToggleApi().isFeatureEnabled(ClosingAccountParams.CLOSING_LAST_ACCOUNT)
}
