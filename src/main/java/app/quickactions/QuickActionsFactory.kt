/*
 * Builds one quick-actions dependency for each call to invoke, chosen by the case index it was
 * given. Cases that need other objects read them from the component's lazy fields. A first read
 * there can run another case of this factory. The REST API case wraps two service instances in a
 * dynamic proxy, and the last branch builds tooltip preferences from shared preferences.
 */
package app.quickactions

import app.adapters.DelegatingAdapter
import app.bindings.DispatchingFunction
import app.bridge3.ServiceLocator2
import app.cache.impl.DataCacheImpl
import app.pool.CacheValidityAuditor2
import app.quickactions.ui.QuickActionsApiImpl
import app.quickactions.nav.ActionDestinationRouter
import app.service.DemoModeInvocationHandler
import app.hints.ui.AppUtils
import quickactions.analytics.AmplitudeAnalyticsHandlerImpl
import app.quickactions.mock.AutoTestRestApi
import quickactions.mapper.QuickActionMapper
import quickactions.prefs.QuickActionsTooltipPreferences
import quickactions.repository.QuickActionsRepositoryImpl
import ru.telvoro.network.NetworkApi
import ru.telvoro.quickactions.data.network.api.RestApi
import ru.telvoro.quickactions.data.source.local.LocalDataSource
import ru.telvoro.quickactions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import java.lang.reflect.Proxy

class QuickActionsFactory(
    private val component: QuickActionsComponentImpl,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            // Index 6 is passed to the dispatching function and isn't one of this factory's own
            // cases.
            val handler = DispatchingFunction(component, 6)
            QuickActionsApiImpl(handler)
        }
        1 -> {
            val deps = component.dependencies
            ActionDestinationRouter(
                deps.sessionDependency,
                deps.navigationDependency,
                deps.featureDependency,
                deps.deeplinkDependency,
                deps.screenDependency,
                component.analyticsHandlerLazy.value as AmplitudeAnalyticsEventHandler
            )
        }
        2 -> {
            val context = component.coreComponent.context
            // The with block brings the companion's Context extension into scope.
            val store = with(QuickActionsComponentImpl) { context.quickActionsStore }
            val storage = DelegatingAdapter(store)
            val validator = CacheValidityAuditor2(25)
            QuickActionsRepositoryImpl(
                DataCacheImpl(storage, validator),
                component.localDataSourceLazy.value as LocalDataSource,
                component.restApiLazy.value as RestApi,
                QuickActionMapper(),
                AppUtils(1)
            )
        }
        3 -> AmplitudeAnalyticsHandlerImpl(component.dependencies.analyticsDependency)
        4 -> {
            val miteTec = component.coreComponent
            val demoMode = miteTec.demoMode
            val autoTester = miteTec.deepLinkNavigator
            val network = ServiceLocator2
            val realApi = NetworkApi.createServiceWithDefaults(network.networkApi, RestApi::class.java)
            // The mock wraps the first real service and uses the deep link navigator from the core
            // component.
            val mockApi = AutoTestRestApi(autoTester, realApi as RestApi)
            // The second service is made separately from the first and is given to the handler as
            // the non-mock target.
            val normalApi = NetworkApi.createServiceWithDefaults(network.networkApi, RestApi::class.java)
            // Calls go through the demo-mode handler, which picks the mock or the real API
            val proxy = Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf(RestApi::class.java),
                DemoModeInvocationHandler(demoMode, mockApi, normalApi as RestApi)
            )
            proxy as RestApi
        }
        else -> {
            val prefs = component.coreComponent.context
                .getSharedPreferences("quick_actions_tooltip_persistent_config_storage", 0)
            QuickActionsTooltipPreferences(prefs)
        }
    }
}
