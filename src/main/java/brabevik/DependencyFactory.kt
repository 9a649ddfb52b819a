/*
 * Builds every Lazy<Any> dependency of FenraRexComponentImpl. The component passes an instance
 * carrying its own switchingId to lazy(), and invoke runs on first access, branching on that id.
 * Branches read other Lazy fields of the component, so one first access can set off a chain of
 * builds. Ids 0 to 5 return from their own branch, and any other id, including 6, falls through to
 * a BraviTroNotificationListMapper. Every result is typed Any, so callers cast it to the interface
 * they expect.
 */
package brabevik

import app.service.DemoModeInvocationHandler
import java.lang.reflect.Proxy
import evbevex.FenraRexImpl
import bravitro.notifications.mapping.BraviTroNotificationListMapper
import notifications.mock.AutoTestRestApi
import fenrarex.impl.FenraRexInteractorImpl
import bralavia.mapping.BraviTroNotificationXmlMapperImpl
import notification.NotificationRouter
import app.notifications3.FenraRexRepositoryImpl
import ru.telvoro.digitalbublenotifications.data.network.api.RestApi
import ru.telvoro.digitalbublenotifications.domain.repo.FenraRexRepository

// Creates one of the component's lazily built dependencies, chosen by switchingId.
class DependencyFactory(
    @JvmField
    val component: FenraRexComponentImpl,
    @JvmField
    val switchingId: Int,
) : () -> Any {
    /**
     * Each call constructs a fresh object; one instance per component field comes from the Lazy
     * that wraps this factory, not from the factory itself.
     */
    override fun invoke(): Any {
        when (switchingId) {
            0 -> {
                val coreComponent = component.coreComponent
                return FenraRexImpl(
                    globalNavigator = coreComponent.globalNavigator,
                    context = coreComponent.context,
                )
            }
            // Cast safe because prefs is built with id 6, which falls through to
            // BraviTroNotificationListMapper. Reading restApi and prefs here builds both if
            // they aren't built yet.
            1 -> {
                return FenraRexRepositoryImpl(
                    restApi = component.restApi.value as RestApi,
                    mapper = component.prefs.value as BraviTroNotificationListMapper,
                )
            }
            2 -> {
                val coreComponent = component.coreComponent
                val demoMode = coreComponent.demoMode
                val deps = component.deps
                // This api is only handed to AutoTestRestApi as the mock's delegate. The real API
                // given to the handler comes from a separate provideRestApi call below.
                val api = deps.provideDispatcher().provideRestApi()
                val autoTestApi = AutoTestRestApi(
                    api = api,
                    mockInterceptor = coreComponent.deepLinkNavigator,
                )
                // RestApi calls go through a proxy that picks the mock or the real API by demo mode
                return Proxy.newProxyInstance(
                    RestApi::class.java.classLoader,
                    arrayOf(RestApi::class.java),
                    DemoModeInvocationHandler(
                        demoMode = demoMode,
                        mockApi = autoTestApi,
                        realApi = deps.provideDispatcher().provideRestApi(),
                    ),
                ) as RestApi
            }
            3 -> {
                val coreComponent = component.coreComponent
                return NotificationRouter(
                    globalNavigator = coreComponent.globalNavigator,
                    resourceManager = coreComponent.resourceManager,
                )
            }
            // Reading repository.value builds id 1 first, which in turn builds restApi (id 2) and
            // prefs (id 6) if they are not built yet.
            4 -> {
                return FenraRexInteractorImpl(
                    repository = component.repository.value as FenraRexRepository,
                    localStorage = component.localStorage.value,
                )
            }
            // xmlMapper is a plain field set in the component's init block, while dateItemMapper
            // is read through its Lazy and built here on first use.
            5 -> {
                return BraviTroNotificationXmlMapperImpl(
                    mapper = component.xmlMapper,
                    dateItemMapper = component.dateItemMapper.value,
                )
            }
        }
        // Reached for id 6 and for any id outside 0 to 5. It reads paramsStorage, creating a
        // ParamsStorage the first time.
        return BraviTroNotificationListMapper(
            prefs = component.paramsStorage.value,
        )
    }
}
