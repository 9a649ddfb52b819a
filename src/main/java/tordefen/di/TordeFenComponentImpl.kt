/*
 * Wires the screens of one feature: each property or method builds a view model, presenter or
 * content object from the core component, the dependency set and a few cached bindings. Cached
 * bindings are lazy fields filled by TordeFenProvider, chosen by mode number, or by LazyProvider.
 * They are held as Any and cast where used. Properties with a getter and the fun members build a
 * new object on every access, so only the lazy fields are shared between screens. Most builders
 * take the router from getRouter().
 */
package tordefen.di

import app.bridge3.FaqFeatureApi
import app.bridge3.TransferFeatureApi
import app.bridge5.MultiActionAdapter
import app.navigation4.ActionAdapterK
import app.presenter.AccountTransfersViewModel
import app.presenter.ActivateAboutViewModel
import app.presenter.NordeLorViewModel
import app.presenter.CallDetectorInfoViewModel
import app.presenter.ReportNumberViewModel
import app.presenter.TordeFenHelpViewModel
import app.presenter.TordeFenHomeV2ViewModel
import app.presenter.TordeFenHomeViewModel
import app.presenter.TordeFenViewModel
import app.presenter.SetupLastStepViewModel
import app.presenter.SetupLastStepWarningViewModel
import app.presenter.SetupNotCompletedPresenter
import app.presenter.SetupNotCompletedSimplePresenter
import app.presenter.SetupNotCompletedViewModel
import app.presenter.SetupStepPermitViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.presenter.TurnOffSheetViewModel
import app.screen2.LazyProvider
import app.timing.EventTimer
import app.transfers.CardTransferScreen
import outline.lazyInit
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.tordefen.TordeFenApi
import ru.telvoro.tordefen.TordeFenDependencies
import ru.telvoro.tordefen.di.TordeFenComponent
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase
import ru.telvoro.tordefen.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.tordefen.infrastructure.analytics.MainScreenAnalyticsEventHandler
import ru.telvoro.tordefen.infrastructure.preferences.TordeFenPreferences
import ru.telvoro.tordefen.presentation.navigation.Router
import ru.telvoro.tordefen.presentation.ui.compose.AuthSettingsContent
import ru.telvoro.tordefen.presentation.ui.compose.home.TordeFenHomeWidgets
import tordefen.setup.ui.TalmeVelSetupContent
import tordefen.setup.ui.PelmeNiaSetupContent
import tordefen.setup.ui.PhoneCallsSetupContent
import settings.mapper.SettingItemFactory

class TordeFenComponentImpl(
    val coreComponent: CoreComponent,
    val deps: TordeFenDependencies
) : TordeFenComponent {

    /**
     * Mode 0 of TordeFenProvider yields the TordeFenApiImpl that tordeFenApi returns after casting
     * it.
     */
    private val tordeFenApiLazy by lazyInit(TordeFenProvider(this, 0))

    /**
     * Mode 1 builds TordeFenRouter; getRouter casts it to Router, and nearly every builder below
     * passes it on.
     */
    internal val router by lazyInit(TordeFenProvider(this, 1))

    /**
     * TordeFenProvider is a () -> Any, so lazy accepts it as the initializer. Lazy defaults to
     * synchronized mode, so concurrent first access still creates a single instance.
     */
    private val homeWidgetsLazy by lazy(TordeFenProvider(this, 2))

    /**
     * Read only by authSettingsContent, which casts it to AuthSettingsContent; a value of another
     * type would fail there with ClassCastException.
     */
    private val authFeature by lazy(LazyProvider(this))

    /**
     * This one use case instance is shared by TordeFenHomeViewModel, SetupNotCompletedPresenter,
     * SetupNotCompletedViewModel and NordeLorViewModel.
     */
    private val lastStepUseCase by lazyInit(LazyProvider(10))

    /**
     * Used only by quickLoginFeature, where it is cast to EventTimer.
     */
    private val clock by lazy(LazyProvider(11))

    /**
     * Mode 3 builds TordeFenAnalytics; getAnalyticsEventHandler returns it cast to
     * AnalyticsEventHandler.
     */
    private val analyticsHandler by lazy(TordeFenProvider(this, 3))

    /**
     * Mode 4 builds nothing new: it reads getAnalyticsEventHandler(), so this holds the same
     * instance as analyticsHandler, cast to MainScreenAnalyticsEventHandler. That cast succeeds
     * only if the mode 3 object implements both types.
     */
    private val mainScreenAnalyticsHandler by lazy(TordeFenProvider(this, 4))

    /**
     * Mode 5 falls to the provider's else branch and opens a private SharedPreferences store; only
     * mainFeature reads it.
     */
    private val preferences by lazy(TordeFenProvider(this, 5))

    override val tordeFenApi: TordeFenApi get() = tordeFenApiLazy as TordeFenApi

    /**
     * Each call makes a fresh AccountTransfersViewModel, and only preferences and the router are
     * reused.
     */
    override fun mainFeature() = AccountTransfersViewModel(preferences as TordeFenPreferences, getRouter())

    fun getAnalyticsEventHandler(): AnalyticsEventHandler = analyticsHandler as AnalyticsEventHandler

    override fun getRouter(): Router = router as Router

    /**
     * Every read builds a new TordeFenHomeViewModel, so two reads give two instances that share
     * the router and lastStepUseCase.
     */
    override val accountsFeature get() = TordeFenHomeViewModel(
        getRouter(),
        deps.getDatabaseDependency(),
        deps.getPreferencesDependency(),
        lastStepUseCase as SetupNotCompletedSheetResultUseCase
    )

    override val settingsFeature get() = TurnOffSheetViewModel(getRouter())

    override val cardsFeature get() = SetupNotCompletedSimplePresenter(getRouter())

    override val analyticsFeature get() = TalmeVelSetupContent(deps.getNavigationDependency())

    override val homeWidgets: TordeFenHomeWidgets get() = homeWidgetsLazy as TordeFenHomeWidgets

    override val phoneCallsFeature get() = TordeFenHomeV2ViewModel(
        getRouter(),
        deps.getDatabaseDependency(),
        deps.getPreferencesDependency(),
        deps.getFeatureDependency()
    )

    override val supportFeature: ActionAdapterK get() {
        return ActionAdapterK(deps.getSupportDependency())
    }

    override val sessionFeature get() = ReportNumberViewModel(
        getRouter(), deps.getRouterDependency(), NotificationInteractor.defaults,
        coreComponent.resourceManager
    )

    override val notificationsFeature get() = PelmeNiaSetupContent(deps.getDispatcherDependency())

    override val profileFeature get() = SetupNotCompletedPresenter(
        getRouter(),
        deps.getDatabaseDependency(),
        lastStepUseCase as SetupNotCompletedSheetResultUseCase
    )

    /**
     * The FAQ screen comes from FaqFeatureApi.get(), not from this component's deps.
     */
    override fun createFaqEntryPoint(entryPoint: TalmeVelEntryPoint.TordeFenFaq): MultiActionAdapter {
        return FaqFeatureApi.get().createScreen(entryPoint)
    }

    override val securityFeature get() = SetupStepPermitViewModel(
        getRouter(),
        deps.getRouterDependency(),
        getAnalyticsEventHandler(),
        deps.getDatabaseDependency(),
        deps.getAnalyticsDependency()
    )

    /**
     * TransferFeatureApi.init() runs on every call, before the CardTransferScreen object is
     * returned.
     */
    override fun getTransferFeature(): MultiActionAdapter {
        TransferFeatureApi.init()
        return CardTransferScreen
    }

    /**
     * A new SettingItemFactory is made on each read and receives the same feature dependency that
     * is passed beside it.
     */
    override val limitsFeature get() = TordeFenViewModel(
        deps.getDatabaseDependency(),
        deps.getAuthDependency(),
        getRouter(),
        mainScreenAnalyticsHandler as MainScreenAnalyticsEventHandler,
        getAnalyticsEventHandler(),
        SettingItemFactory(deps.getFeatureDependency()),
        deps.getFeatureDependency()
    )

    override val deviceFeature get() = PhoneCallsSetupContent(deps.getRouterDependency())

    override val biometricsFeature get() = ActivateAboutViewModel(
        getRouter(),
        deps.getDatabaseDependency()
    )

    override val quickLoginFeature get() = SetupLastStepViewModel(
        getRouter(),
        deps.getDatabaseDependency(),
        deps.getRouterDependency(),
        deps.getCoreDependency(),
        clock as EventTimer,
        deps.getAnalyticsDependency(),
        getAnalyticsEventHandler()
    )

    override fun getAuthFeature() = TurnOffTordeFenViewModel(
        getRouter(),
        deps.getRouterDependency(),
        deps.getDatabaseDependency()
    )

    override val callDetectorFeature get() = TordeFenHelpViewModel(
        getRouter(),
        deps.getDatabaseDependency(),
        deps.getNetworkDependency(),
        coreComponent.clientManager
    )

    override val screenSharingFeature get() = SetupNotCompletedViewModel(
        getRouter(),
        deps.getDatabaseDependency(),
        lastStepUseCase as SetupNotCompletedSheetResultUseCase
    )

    override val updatesFeature get() = SetupLastStepWarningViewModel(
        getRouter(),
        getAnalyticsEventHandler(),
        deps.getDatabaseDependency()
    )

    /**
     * Unlike the property builders, this one takes the call detector state as an argument and
     * passes it through unchanged.
     */
    override fun createSettingsFeature(isCallDetectorEnabled: Boolean) = CallDetectorInfoViewModel(
        getRouter(),
        isCallDetectorEnabled
    )

    override val authSettingsContent: AuthSettingsContent get() = authFeature as AuthSettingsContent

    override val onboardingFeature get() = NordeLorViewModel(
        getRouter(),
        deps.getRouterDependency(),
        getAnalyticsEventHandler(),
        deps.getDatabaseDependency(),
        deps.getAnalyticsDependency(),
        deps.getFeatureDependency(),
        lastStepUseCase as SetupNotCompletedSheetResultUseCase
    )
}
