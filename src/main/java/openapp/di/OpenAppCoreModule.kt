/*
 * Creates, from the core component, the router and device context helper that the open-app view
 * models need; each call returns a new instance.
 */
package openapp.di

import app.device.DeviceContextHelper
import openapp.navigation.OpenAppRouter
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.openapp.di.OpenAppModule

class OpenAppCoreModule(private val coreComponent: CoreComponent) : OpenAppModule {

    fun createSessionBridge() = OpenAppRouter(
        navigator = coreComponent.globalNavigator,
        crashlytics = coreComponent.crashlytics
    )

    fun createContextBridge() = DeviceContextHelper(
        coreComponent.context,
        8
    )
}
