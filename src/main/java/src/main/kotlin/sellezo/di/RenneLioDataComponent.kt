/*
 * Wires the SelleZo component from lazily built parts: a RestApi proxy that dispatches between an
 * auto-test API and the real network API, credit-card analytics, and a RenneLioRepositoryImpl
 * built from both. Nothing is created until the repository provider is first read. Each lazy value
 * is then built once, the proxy and analytics first because the repository needs them.
 */
package sellezo.di

import analytics.creditcard.CreditCardAnalytics
import app.mitetec.AppCoreDependencies
import app.provider.DependencyProvider
import app.rennelio.RenneLioRepositoryImpl
import app.service.DemoModeInvocationHandler
import java.lang.reflect.Proxy
import rennelio.AutoTestRestApi
import ru.telvoro.sellezo.SelleZoDependencies
import ru.telvoro.sellezo.data.network.api.RestApi
import ru.telvoro.sellezo.di.graph.SelleZoComponent
import ru.telvoro.sellezo.domain.repo.SelleZoRepository

internal class RenneLioDataComponent(
    private val coreDependencies: AppCoreDependencies,
    private val dependencies: SelleZoDependencies,
) : SelleZoComponent {

    /**
     * The getter reads repositoryLazy on each access, so handing ::repository to
     * DependencyProvider defers construction until something asks for the repository.
     */
    private val repository: SelleZoRepository get() = repositoryLazy.value

    // In demo mode calls are routed to the auto-test API instead of the real one
    private val restApiLazy = lazy{
        // The demo-mode object is passed on as is; which target serves each call is decided inside
        // DemoModeInvocationHandler.
        val isDemoEnabled = coreDependencies.coreComponent.getDemoMode()
        val autoTestRestApi = AutoTestRestApi(dependencies.getNetworkProvider().getRestApi(), coreDependencies.coreComponent.getAutoTestMocker())
        // getRestApi is called a second time here for the real target, separately from the call
        // used for the auto-test wrapper.
        val realProxy = dependencies.getNetworkProvider().getRestApi()
        
        // The dynamic proxy implements only RestApi, and every call to its interface methods goes
        // through DemoModeInvocationHandler.
        Proxy.newProxyInstance(
            RestApi::class.java.classLoader,
            arrayOf(RestApi::class.java),
            DemoModeInvocationHandler(isDemoEnabled, autoTestRestApi, realProxy)
        ) as RestApi
    }

    private val analyticsLazy = lazy{
        CreditCardAnalytics(
            dependencies.getAnalyticsTracker(),
            dependencies.getAnalyticsParams(),
            coreDependencies.coreComponent.getAnalyticsSettings()
        )
    }

    /**
     * Forcing this value also forces the API proxy and the analytics lazies.
     */
    private val repositoryLazy=lazy{RenneLioRepositoryImpl(restApiLazy.value, analyticsLazy.value)}

    override fun repositoryProvider() = DependencyProvider(::repository)

}
