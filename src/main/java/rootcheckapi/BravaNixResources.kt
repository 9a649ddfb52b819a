package rootcheckapi

import appcomponent.AppComponentHolder
import componentfactory.DeviceRootedComponentImpl
import ru.telvoro.rootcheck.di.DeviceRootedComponent

/**
 * Holder of the device-rooted component. The component is built from the core component on first
 * access and kept until the rooted-device screen clears it by setting statusToMessage to null.
 */
internal object BravaNixResources {

    /** The cached component; null until first access or after the screen is destroyed. */
    var statusToMessage: DeviceRootedComponent? = null

    val deviceRootedComponent: DeviceRootedComponent
        get() = statusToMessage
            ?: DeviceRootedComponentImpl(AppComponentHolder.get().getCoreComponent()).also { statusToMessage = it }
}
