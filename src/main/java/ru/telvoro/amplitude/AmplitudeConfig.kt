/*
 * Supplies the enabled flag, API key, server URL and device id, and accepts user properties.
 */
package ru.telvoro.amplitude

interface AmplitudeConfig {

    fun isEnabled(): Boolean

    fun getApiKey(): String

    fun getServerUrl(): String

    fun getDeviceId(): String

    fun setUserProperties(properties: Map<String, Any>)
}
