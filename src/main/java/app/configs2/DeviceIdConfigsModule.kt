/*
 * Implements ConfigsModule by holding the core component and a device id module, adding no
 * members.
 */
package app.configs2

import ru.telvoro.configs.di.ConfigsModule
import ru.telvoro.core.di.CoreComponent

class DeviceIdConfigsModule(
    internal val coreComponent: CoreComponent,
    private val deviceIdModule: DeviceIdModuleImpl
) : ConfigsModule
