/*
 * Builds the object behind one lazy in FenleLioComponentImpl, chosen by the id fixed at
 * construction, using the component's coreComponent, deps and restApiLazy. The REST client is a
 * dynamic proxy over RestApi whose calls go to DemoModeInvocationHandler with the demo mode, a
 * demo API and the real client.
 */
package invest.tax.di

import app.fenlelio.analytics.FenleLioAnalyticsImpl
import app.fenlelio.demo.DemoRestApi
import fenlelio.navigation.FenleLioRouterImpl
import app.fenlelio.network.FenleLioRepositoryImpl
import app.service.DemoModeInvocationHandler
import fenlelio.di.FenleLioApiImpl
import java.lang.reflect.Proxy
import ru.telvoro.core.model.DemoMode
import ru.telvoro.fenlelio.data.network.api.RestApi
import ru.telvoro.notification.NotificationInteractor

/**
 * Builds one dependency per id. The ids must match the lazies in FenleLioComponentImpl, so
 * renumbering a branch means renumbering there too.
 */
class FenleLioFactory(
    private val component: FenleLioComponentImpl,
    private val id: Int
) : () -> Any {

    /**
     * with(component) lets coreComponent, deps and restApiLazy be used unqualified.
     */
    override fun invoke(): Any = with(component) {
        // Ids 0–3 select specific objects; any other id, including 4, falls to the else branch.
        when (id) {
            // A lambda is passed, so deps.versionApi is read only when FenleLioApiImpl invokes it.
            0 -> FenleLioApiImpl { deps.versionApi }
            1 -> FenleLioRouterImpl(
                router = coreComponent.globalNavigator,
                context = coreComponent.context,
                versionApi = deps.versionApi,
                notificationInteractor = NotificationInteractor.defaults,
            )
            // Reading restApiLazy here is what triggers building the id 3 proxy when the
            // repository is first created.
            2 -> FenleLioRepositoryImpl(
                restApi = restApiLazy.value as RestApi,
            )
            3 -> {
                val demoMode: DemoMode = coreComponent.demoMode
                // The demo API and the real client both start from deps.linkApi.getHttpClient().
                val demoRestApi = DemoRestApi(deps.linkApi.getHttpClient(), coreComponent.demoDataProvider)
                val restApi = deps.linkApi.getHttpClient()
                // RestApi proxy that dispatches calls depending on the demo mode
                Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf<Class<*>>(RestApi::class.java),
                    DemoModeInvocationHandler(demoMode, demoRestApi, restApi),
                ) as RestApi
            }
            else -> FenleLioAnalyticsImpl(deps.agentApiLazy)
        }
    }
}
