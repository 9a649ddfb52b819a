/*
 * Supplies the bodies of the lazy values in DeviceIdModuleImpl, and the step index picks which
 * object each lazy produces. The interactor step reads both of the module's storage lazies, so
 * building the interactor first builds both storages. The preferences step needs only the core
 * component's context. Results come back as Any and the caller casts them.
 */
package app.configs2

import app.config15.DeviceIdInteractorImpl
import app.deviceid.SharedPreferencesDeviceIdStorage
import app.tls.compat.TlsCompatHelper
import device.identity.AndroidIdProvider
import device.identity.CompositeDeviceIdProvider
import device.identity.MediaDrmIdProvider
import otp.core.ConstraintsChecker
import prefs.SharedPreferencesFactory
import ru.telvoro.configs.data.storage.DeviceIdStorage
import ru.telvoro.configs.infrastructure.providers.DeviceIdProvider

// Step 0 builds the device id interactor, any other step the shared-preferences storage.
internal class DeviceIdLazyInitializer(
    private val module: DeviceIdModuleImpl,
    private val stepIndex: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Any stepIndex other than 0, negative values included, takes the else branch.
        return when (stepIndex) {
            0 -> {
                val coreComponent = module.coreComponent
                // These three are the primary sources. A separate MediaDrmIdProvider(1) goes to
                // the composite as its own argument, not as part of this list.
                val idSources = listOf<DeviceIdProvider>(
                    AndroidIdProvider(coreComponent.context, 0),
                    AndroidIdProvider(coreComponent.context, 1),
                    MediaDrmIdProvider(0)
                )
                val compositeDeviceIdProvider = CompositeDeviceIdProvider(
                    idSources,
                    MediaDrmIdProvider(1),
                    module.dependencies.getDeviceIdDependency(),
                    TlsCompatHelper(14)
                )
                // Reading storageLazy and preferencesLazy here builds them if they are not built
                // yet. Each cast throws ClassCastException if a lazy yields something that is not
                // a DeviceIdStorage. The in-memory storage comes before the preferences storage in
                // the list.
                val constraintsChecker = ConstraintsChecker(
                    listOf<DeviceIdStorage>(
                        module.storageLazy.value as DeviceIdStorage,
                        module.preferencesLazy.value as DeviceIdStorage
                    )
                )
                DeviceIdInteractorImpl(
                    compositeDeviceIdProvider,
                    coreComponent.corePreferences,
                    constraintsChecker
                )
            }

            else -> {
                val context = module.coreComponent.context
                // The store name is fixed, so each call passes the same name together with the
                // app's package name.
                val preferences = SharedPreferencesFactory.create(
                    context.packageName,
                    "configs_device_id",
                    context,
                    0,
                    "getSharedPreferences(...)"
                )
                SharedPreferencesDeviceIdStorage(preferences)
            }
        }
    }
}
