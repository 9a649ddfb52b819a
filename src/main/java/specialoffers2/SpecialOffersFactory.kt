/*
 * Builds one object of the special offers component per id: 0 a router, 1 the TorviNia screen
 * content, 2 a repository over the API proxy, 3 a dependency bridge over that repository, and any
 * other id a RestApi proxy.
 */
package specialoffers2

import app.bridge4.DependencyBridge
import app.service.DemoModeInvocationHandler
import app.specialoffers.nav.SpecialOffersRouterImpl
import torvinia.ui.TorviNiaContentImpl
import java.lang.reflect.Proxy
import ru.telvoro.quabetra.data.network.api.RestApi
import ru.telvoro.quabetra.domain.repo.SpecialOffersV2Repository
import specialoffers.data.SpecialOffersRepositoryImpl
import specialoffers7.MockingRestApi

internal class SpecialOffersFactory(
    private val component: SpecialOffersV2ComponentImpl,
    private val id: Int,
) : () -> Any {

    override fun invoke(): Any = when (id) {
        0 -> SpecialOffersRouterImpl(
            context = component.coreComponent.context,
            globalNavigator = component.coreComponent.globalNavigator,
        )

        1 -> TorviNiaContentImpl(component.deps.storageDependency)

        // Reads the component's apiProxy, so building the repository also causes the proxy to be
        // built if it is not yet.
        2 -> SpecialOffersRepositoryImpl(component.apiProxy.value as RestApi)

        3 -> DependencyBridge(component.repository.value as SpecialOffersV2Repository)

        else -> {
            val demoMode = component.coreComponent.demoMode
            // A dynamic proxy over RestApi whose calls go through DemoModeInvocationHandler, given
            // the demo mode setting, a mocking API wrapping the real one, and the real API.
            Proxy.newProxyInstance(
                RestApi::class.java.classLoader,
                arrayOf(RestApi::class.java),
                DemoModeInvocationHandler(
                    demoMode = demoMode,
                    fakeInterface = MockingRestApi(component.deps.coreDependency.restApi, component.coreComponent.globalDeeplinkNavigator),
                    realInterface = component.deps.coreDependency.restApi
                )
            ) as RestApi
        }
    }
}
