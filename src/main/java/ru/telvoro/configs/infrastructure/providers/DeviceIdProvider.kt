/*
 * Returns the device identifier as a string through one getter.
 */
package ru.telvoro.configs.infrastructure.providers

interface DeviceIdProvider {
    fun getDeviceId(): String
}
