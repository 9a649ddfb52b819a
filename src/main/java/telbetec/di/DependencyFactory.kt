/*
 * Builds one of the component's dependencies from its coreComponent, deps and lazy fields, using
 * the kind number to choose. TelbeTecComponentImpl wraps one factory per kind in LazyFactory.
 * Kinds 0 to 3 build the API, router, analytics and repository. Any other kind builds a RestApi
 * proxy.
 */
package telbetec.di

import app.service.DemoModeInvocationHandler
import app.privilege.analytics.LoungesAnalytics
import app.telbetec.TelbeTecApiImpl
import telbetec.navigation.TelbeTecRouterImpl
import telbetec.network.MockingRestApi
import app.telbetec.impl.LoungesRepositoryImpl
import providers.ComponentProvider
import ru.telvoro.telbetec.data.network.api.RestApi
import java.lang.reflect.Proxy

/** Creates the dependency of [component] selected by [kind]. */
class DependencyFactory(val component: TelbeTecComponentImpl, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return TelbeTecApiImpl(ComponentProvider(component, 5))
            1 -> return TelbeTecRouterImpl(
                component.coreComponent.globalNavigator,
                component.coreComponent.context,
                component.deps.getFeatureFlags(),
            )

            2 -> return LoungesAnalytics(
                component.deps.getAnalyticsApi(),
                component.coreComponent.clientManager,
            )

            // Reading restApiLazy here creates the kind 4 proxy if it does not exist yet, so the
            // repository gets the proxied RestApi.
            3 -> return LoungesRepositoryImpl(component.restApiLazy.value as RestApi)
            else -> {
                val mode = component.coreComponent.demoMode
                // The mock wraps the navigation API's RestApi and can reach the deep-link
                // navigator.
                val mockingRestApi =
                    MockingRestApi(
                        component.deps.getNavigationApi().restApi(),
                        component.coreComponent.deepLinkNavigator,
                    )
                val restApi = component.deps.getNavigationApi().restApi()
                // The proxy implements only RestApi, so each call on it goes to
                // DemoModeInvocationHandler, which receives the demo mode, the mock and the plain
                // RestApi.
                return Proxy.newProxyInstance(
                    RestApi::class.java.classLoader, arrayOf(RestApi::class.java),
                    DemoModeInvocationHandler(mode, mockingRestApi, restApi),
                ) as RestApi
            }
        }
    }
}
