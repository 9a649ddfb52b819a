/*
 * Sends route navigation to a controller held only by weak reference. Every call goes through the
 * controller getter, which throws if nothing was bound or the controller has since been collected.
 */
package app.navigation21

import app.logging2.LogBroadcaster
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import ru.telvoro.core.presentation.navigation.RoutesNavigationHandler

class RoutesNavigator : RoutesNavigationHandler {

    var controllerRef: WeakReference<r7.q_2?> = WeakReference(null)

    val controller: r7.q_2 get() = controllerRef.get()
        ?: error("Make sure you've called bind() before")

    override fun navigateRoute(route: Any, launchSingleTop: Boolean) {
        // A KClass route is turned into a route id through its serializer. Any other route object
        // is resolved by the controller itself.
        if (route is KClass<*>) {
            val serializer = ja.j_2.J(route)
            val routeId = x7.d_2.b(serializer)
            controller.b_3.o(routeId, launchSingleTop)
        } else {
            val controllerImpl = controller.b_3
            if (controllerImpl.q(controllerImpl.f(route), launchSingleTop, false)) {
                controllerImpl.b()
            }
        }
    }

    override fun getCurrentRoute(): String {
        // Returns an empty string when any step of the chain is null.
        return controller.b_3.h()?.p?.p?.f ?: ""
    }

    override fun navigateRouteWith(route: Any, options: r7.h0_2?) {
        try {
            r7.q_2.b(controller, route, options)
        } catch (e: IllegalArgumentException) {
            LogBroadcaster.finishAll()
        }
    }

}
