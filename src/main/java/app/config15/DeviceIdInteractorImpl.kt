/*
 * Produces an identifier and keeps it written into every DeviceIdStorage returned by the
 * ConstraintsChecker. getDeviceId reads the first non-blank stored id and falls back to the
 * CompositeDeviceIdProvider if none is found. It writes that id back to all storages, then returns
 * the CorePreferences session token if it is non-blank, or the id otherwise.
 */
package app.config15

import device.identity.CompositeDeviceIdProvider
import otp.core.ConstraintsChecker
import ru.telvoro.configs.data.storage.DeviceIdStorage
import ru.telvoro.configs.domain.interactor.DeviceIdInteractor
import ru.telvoro.core.infrastructure.preferences.CorePreferences

internal class DeviceIdInteractorImpl(
    private val deviceIdProvider: CompositeDeviceIdProvider,
    private val corePreferences: CorePreferences,
    private val repo: ConstraintsChecker
) : DeviceIdInteractor {

    /**
     * Synchronized so two callers cannot interleave the read, generate and write-back steps.
     */
    @Synchronized
    override fun getDeviceId(): String {
        var storedId = getStoredDeviceId()

        if (storedId.isBlank()) {
            storedId = deviceIdProvider.getDeviceId()
        }

        // Runs even when the id was already stored, so any storage still blank is filled with the
        // id taken from the first one.
        saveDeviceId(storedId)

        return corePreferences.getSessionToken().ifBlank { storedId }
    }

    private fun getStoredDeviceId(): String {
        // Storages are tried in list order and blank values are skipped; no storages or all blank
        // gives "".
        return repo.getControllers().firstNotNullOfOrNull { service: DeviceIdStorage ->
            service.deviceId.takeIf { it.isNotBlank() }
        } ?: ""
    }

    private fun saveDeviceId(deviceId: String) {
        repo.getControllers().forEach { service: DeviceIdStorage ->
            service.deviceId = deviceId
        }
    }
}
