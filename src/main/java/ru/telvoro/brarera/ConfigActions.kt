/*
 * Exposes boolean flags for debug mode and for enabling individual features.
 */
package ru.telvoro.brarera

interface ConfigActions {
    fun isDebugMode(): Boolean
    fun isClosingEnabled(): Boolean
    fun isAvailabilityCheckEnabled(): Boolean
    fun isInstallmentsEnabled(): Boolean
    fun isGardeVelEnabled(): Boolean
}
