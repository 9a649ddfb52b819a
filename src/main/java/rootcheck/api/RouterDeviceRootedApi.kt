/*
 * Answers the rooted-device request by taking the current router from the provider and opening
 * home; the cast throws if the provider returns another type.
 */
package rootcheck.api

import app.dependencies.RouterProvider

import ru.telvoro.rootcheck.DeviceRootedApi
import ru.telvoro.rootcheck.presentation.navigation.Router

class RouterDeviceRootedApi(
    val router: RouterProvider
): DeviceRootedApi {
    override fun showScreen() {
        val currentRouter = router.invoke() as Router
        currentRouter.openHome()
    }
}
