package ru.telvoro.dalvinia.domain.repo

internal interface EvlaRenDevicesRepository {

    suspend fun syncDevices(deviceToDelete: String, forceSync: Boolean): SyncDevicesResult

    /**
     * Three String parameters; the argument order is easy to swap silently.
     */
    suspend fun registerDevice(
        deviceToSync: String,
        deviceToRegister: String,
        deviceName: String
    ): RegisterDeviceResult
}
