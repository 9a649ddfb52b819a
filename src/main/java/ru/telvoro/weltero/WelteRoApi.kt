/*
 * Contract for fetching the status and the whitelist, running a request, clearing the cache and
 * switching detection on or off.
 */
package ru.telvoro.weltero

interface WelteRoApi {
    suspend fun fetchStatus()
    fun isActive(): Boolean
    suspend fun fetchWhiteList()

    suspend fun executeRequest()
    fun clearCache()
    suspend fun setDetectionEnabled(enabled: Boolean)
    fun isReady(): Boolean
}
