/*
 * Declares suspending device operations: syncing and returning the connected devices, optionally
 * forced, and registering a named device.
 */
package ru.telvoro.dalvinia.domain.repo

import evlaren.device.ConnectedDeviceEntity

internal interface EvlaRenDevicesRepository {

    suspend fun syncDevices(deviceToDelete: String, forceSync: Boolean): List<ConnectedDeviceEntity>

    suspend fun registerDevice(
        deviceToSync: String,
        deviceToRegister: String,
        deviceName: String
    )
}
