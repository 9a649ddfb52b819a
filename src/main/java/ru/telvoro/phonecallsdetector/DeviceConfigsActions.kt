package ru.telvoro.phonecallsdetector

/**
 * Device configuration interface
 */
interface DeviceConfigsActions {
    /**
     * Returns device ID
     */
    fun getDeviceId(): String

    /**
     * Returns application version
     */
    fun getAppVersion(): String

    /**
     * Returns device model
     */
    fun getDeviceModel(): String
}
