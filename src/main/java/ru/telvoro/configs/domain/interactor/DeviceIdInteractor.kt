/*
 * Gives read-only access to the device identifier, whereas DeviceIdStorage lets it be written.
 */
package ru.telvoro.configs.domain.interactor

interface DeviceIdInteractor {
    val deviceId: String
}
