/*
 * Exposes a DeviceIdInteractor built on demand. Three Lazy fields hold the interactor, an
 * in-memory storage and a preferences storage. The interactor's initializer reads the other two,
 * so the first access to deviceIdInteractor builds all three.
 */
package app.configs2

import app.deviceid.InMemoryDeviceIdStorage
import ru.telvoro.configs.ConfigsDependencies
import ru.telvoro.configs.di.DeviceIdModule
import ru.telvoro.configs.domain.interactor.DeviceIdInteractor
import ru.telvoro.core.di.CoreComponent

class DeviceIdModuleImpl(
    val coreComponent: CoreComponent,
    val dependencies: ConfigsDependencies
) : DeviceIdModule {

    val interactorLazy: Lazy<Any> = lazy(DeviceIdLazyInitializer(this, 0))
    val storageLazy: Lazy<Any> = lazy { InMemoryDeviceIdStorage() }
    val preferencesLazy: Lazy<Any> = lazy(DeviceIdLazyInitializer(this, 1))

    override val deviceIdInteractor: DeviceIdInteractor get() = interactorLazy.value as DeviceIdInteractor
}
