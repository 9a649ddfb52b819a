/*
 * Supplies the parts that the device-rooted feature needs. The public API is built lazily from
 * this component, so the factory can read the router and handler from it.
 */
package componentfactory

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.rootcheck.DeviceRootedApi
import ru.telvoro.rootcheck.di.DeviceRootedComponent
import ru.telvoro.rootcheck.presentation.navigation.Router
import rootcheck.actions.RootedDeviceActionHandler

internal class DeviceRootedComponentImpl(
    private val coreComponent: CoreComponent,
) : DeviceRootedComponent {

    /**
     * Built once on first access, passing this component so the factory can take the router and
     * handler from it.
     */
    override val deviceRootedApi: DeviceRootedApi by lazy {
        DeviceRootedComponentFactory().create(component = this)
    }

    override val router: Router by lazy { 
            componentfactory.NoOpRouter()
    }

    /**
     * A getter rather than lazy, so each read creates a new handler, though all of them share the
     * one lazy router.
     */
    override val rootCheckFeature: RootedDeviceActionHandler
        get() = RootedDeviceActionHandler(router)
}
