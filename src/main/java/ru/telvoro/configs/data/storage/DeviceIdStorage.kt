/*
 * Holds a device identifier as a string property that can be read and written.
 */
package ru.telvoro.configs.data.storage

interface DeviceIdStorage {
    var deviceId: String
}
