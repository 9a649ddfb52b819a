/*
 * Declares eleven parameterless Boolean queries with no state of their own, so whether each answer
 * is fixed, cached or recomputed per call is up to the implementation.
 */
package ru.telvoro.sybeza

/**
 * Provides configuration options for the service.
 */
interface ConfigsActions {
    fun isCalculatorEnabled(): Boolean
    fun isJailbreakCheckEnabled(): Boolean
    fun isBiometricEnabled(): Boolean
    fun isOptionEnabled(): Boolean
    fun isVideoCallEnabled(): Boolean
    fun isSmartIdEnabled(): Boolean
    fun isPassportScanEnabled(): Boolean
    fun isOtpV2Enabled(): Boolean
    fun isAnalyticsEnabled(): Boolean
    fun isLoggingEnabled(): Boolean
    fun isDebugEnabled(): Boolean
}
