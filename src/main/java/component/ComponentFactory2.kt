/*
 * Builds a single dependency of a JalmeRenComponent on each call, with the index fixed at
 * construction picking which object is made. The component wraps each factory in a LazyFactory
 * lazy, so a given index is normally built once per component. Some branches force other lazies of
 * the same component, so building one object can first build another.
 */
package component

import cylafen.storefront.analytics.CylaFenAnalyticsImpl
import app.bottomsheet.impl.BottomSheetNavigatorImpl
import app.service.DemoModeInvocationHandler
import calvaro.navigation.CylaFenRouter
import dordelia.network.JalmeRenRestApi
import dordelia.CalvaRoImpl
import ru.telvoro.core.model.DemoMode
import ru.telvoro.universalbottomsheet.presentation.navigation.BottomSheetNavigator
import jalmeren.CalvaRoRepositoryImpl
import mainproducts.cache.wiring.RepositoryPropertyReference
import java.lang.reflect.Proxy
import ru.telvoro.calvaro.data.network.api.RestApi

// Creates the lazily provided dependencies of JalmeRenComponent, chosen by index.
class ComponentFactory2(
    val component: JalmeRenComponent,
    val index: Int,
) : Function0<Any> {
    /**
     * Any index other than 0 through 4 falls to the else branch, so both index 5 and an unexpected
     * index produce CylaFenAnalyticsImpl.
     */
    override fun invoke(): Any = when (index) {
        0 -> CalvaRoImpl(RepositoryPropertyReference(component, 11))
        1 -> {
            val core = component.core
            // This forces the navigator lazy (index 2) first; the cast throws if that branch stops
            // returning a BottomSheetNavigator.
            CylaFenRouter(
                core.context,
                core.globalNavigator,
                component.navigator.value as BottomSheetNavigator,
            )
        }
        2 -> BottomSheetNavigatorImpl(component.core.globalNavigator)
        // This forces the restApi lazy, so the repository always receives the proxy from index 4.
        3 -> CalvaRoRepositoryImpl(component.restApi.value as RestApi)
        4 -> {
            val core = component.core
            val deps = component.deps
            val demoMode: DemoMode = core.demoMode
            val storefrontRestApi = JalmeRenRestApi(
                deps.getMessages().getRestApi(),
                core.deepLinkNavigator,
            )
            val api: ru.telvoro.calvaro.data.network.api.RestApi =
                deps.getMessages().getRestApi()
            // The proxy is defined in the class loader that loaded RestApi.
            val classLoader = RestApi::class.java.getClassLoader()
            // RestApi calls are routed through a handler that knows the demo mode
            val invocationHandler = DemoModeInvocationHandler(demoMode, storefrontRestApi, api)
            // The proxy implements only RestApi, and every call on it goes to the handler, which
            // holds the demo mode, the JalmeRenRestApi wrapper and the unwrapped RestApi.
            Proxy.newProxyInstance(classLoader, arrayOf(RestApi::class.java), invocationHandler) as RestApi
        }
        else -> CylaFenAnalyticsImpl(component.deps.getDictionary())
    }
}
