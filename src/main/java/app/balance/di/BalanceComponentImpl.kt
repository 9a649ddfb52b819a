/*
 * Wires the balance feature's objects together. Each collaborator sits in a lazyInstance-backed
 * property that is built on first read and then returned by the matching BalanceComponent getter.
 * Requests go from the interactor to the repository and then to a RestApi proxy, which routes each
 * call to a mock or to the real API depending on demo mode. One preferences instance is shared by
 * the interactor, the decimal-settings interactor and the tracking getter, so all three use one
 * SharedPreferences file.
 */
package app.balance.di

import analytics5.BalanceAnalyticsTracker
import android.content.Context
import app.balance.BalanceApiImpl
import app.balance.impl.BalanceInteractorImpl
import app.balance.productmapping.BalanceDecimalSettingsInteractorImpl
import app.logging.DomainMapper
import app.delivery2.EntityMapper
import app.compose12.BalanceSettingsRouter
import app.service.DemoModeInvocationHandler
import balance.mock.MockingRestApi
import balance.preferences.BalancePreferencesImpl
import data.balance.BalanceRepoImpl
import java.lang.reflect.Proxy
import lazyfactory.lazyInstance
import ru.telvoro.balanceV2.BalanceDependencies
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.ComponentDependencies
import ru.telvoro.balanceV2.data.network.api.RestApi
import ru.telvoro.balanceV2.di.BalanceComponent
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.UpdateBalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.domain.repo.BalanceRepo
import ru.telvoro.balanceV2.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.balanceV2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

internal class BalanceComponentImpl(
    internal val dependencies: BalanceDependencies,
    private val coreDependencies: CoreComponent
) :
    BalanceComponent {

    private val router: Router by lazyInstance {
        BalanceSettingsRouter(dependencies.getCoreDependency(), coreDependencies.globalNavigator, coreDependencies.context)
    }

    override fun getRouter(): Router = router

    /**
     * The lambda reads restApi and analyticsEventHandler, which are declared further down, so it
     * depends on them being built when the lambda runs rather than when the component is
     * constructed.
     */
    private val balanceRepo: BalanceRepo by lazyInstance {
        BalanceRepoImpl(
            restApi,
            DomainMapper(),
            coreDependencies.exceptionMapper,
            coreDependencies.clientManager,
            analyticsEventHandler,
            dependencies.getAnalyticsDependency()
        )
    }

    override fun getBalanceRepo(): BalanceRepo = balanceRepo

    /**
     * Yields the UpdateBalanceInteractor object itself, not a new instance.
     */
    private val updateBalanceInteractor: UpdateBalanceInteractor by lazyInstance {
        UpdateBalanceInteractor
    }

    override fun getUpdateBalanceInteractor(): UpdateBalanceInteractor = updateBalanceInteractor

    /**
     * Builds a new BalanceApiImpl on each call. The interactors, dispatchers and preferences are
     * passed as Kotlin lazy wrappers and are only resolved when BalanceApiImpl reads them. The
     * decimal-settings interactor and the visibility actions are resolved right away. The widget
     * providers are method references, so each request calls back into this component.
     */
    override fun getCoreDependencies(): BalanceApiImpl {
        return BalanceApiImpl(
            accountInteractor = lazy { balanceInteractor },
            balanceDecimalSettingsInteractor = getBalanceDecimalSettingsInteractor(),
            balanceVisibilityActions = balanceVisibilityActions,
            balanceWidgetViewModelProvider = this::getBalanceWidgetViewModel,
            mainBalanceWidgetViewModelProvider = this::getMainBalanceWidgetViewModel,
            updateBalanceInteractor = lazy { getUpdateBalanceInteractor() },
            coreScope = coreDependencies.coroutineScope,
            dispatchers = lazy { this.dependencies.getDispatchersDependency() },
            preferences = lazy { getBalancePreferences() }
        )
    }

    // Real API wrapped in a proxy that switches to the mock implementation in demo mode
    private val restApi: RestApi by lazyInstance {
        // The one real API instance is handed both to the mock and to the invocation handler.
        val api = dependencies
            .getCacheDependency()
            .getBalanceRestApi()
        val demoMode = coreDependencies.demoMode
        val mockApi = MockingRestApi(coreDependencies.deepLinkNavigator, api)
        // The proxy implements only RestApi, so every method call on it goes to
        // DemoModeInvocationHandler; the cast matches that single interface.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(demoMode, mockApi, api)
        ) as RestApi
    }

    /**
     * BalanceSettingsComponentImpl does not reuse this tracker; it builds its own with the same
     * arguments.
     */
    internal val analyticsEventHandler: AmplitudeAnalyticsEventHandler by lazyInstance {
        BalanceAnalyticsTracker(
            accountTracker = dependencies.getSessionDependency(),
            networkStatsProvider = dependencies.getNetworkDependency(),
            dispatcherProvider = coreDependencies.coroutineDispatchers
        )
    }

    /**
     * Opens a private SharedPreferences file named after the app package; for example, package a.b
     * gives a.b_main_balance_preferences.
     */
    private val balancePreferences: BalancePreferencesImpl by lazyInstance {
        val context = coreDependencies.context
        BalancePreferencesImpl(
            context.getSharedPreferences(
                context.packageName + "_main_balance_preferences",
                Context.MODE_PRIVATE
            )
        )
    }

    fun getBalancePreferences(): BalancePreferencesImpl = balancePreferences

    override fun getTrackingDependencies(): BalancePreferencesImpl = getBalancePreferences()

    private val decimalSettingsInteractor: BalanceDecimalSettingsInteractor by lazyInstance {
        BalanceDecimalSettingsInteractorImpl(
            balancePreferences = getBalancePreferences()
        )
    }

    override fun getBalanceDecimalSettingsInteractor(): BalanceDecimalSettingsInteractor = decimalSettingsInteractor

    /**
     * Both balanceInteractor and balanceVisibilityActions get their visibility actions from this
     * instance's getDependencies().
     */
    private val componentDependencies: ComponentDependencies by lazyInstance {
        ComponentDependencies.getInstance()
    }

    internal val balanceInteractor: BalanceInteractor by lazyInstance {
        BalanceInteractorImpl(
            repo = getBalanceRepo(),
            balanceMapper = EntityMapper(),
            preferences = getBalancePreferences(),
            visibilityActions = this.componentDependencies.getDependencies(),
        )
    }

    /**
     * Uses Kotlin lazy, not lazyInstance, and is read directly inside getCoreDependencies, so the
     * first call there triggers getDependencies().
     */
    private val balanceVisibilityActions: BalanceVisibilityActions by lazy {
        componentDependencies.getDependencies()
    }

}
