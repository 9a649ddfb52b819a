/*
 * Contract for the call detector's state checks. Its suspend members refresh the status, switch
 * the recognizer on or off, or sync a whitelist of numbers.
 */
package ru.telvoro.weltero

interface PhoneCallsDetectorDependencies {
    suspend fun refreshStatus()
    fun isAccessibilityEnabled(): Boolean
    fun isPermissionGranted(): Boolean
    fun isRecognizerActive(): Boolean
    suspend fun setRecognizerActive(flag: Boolean)
    fun isDetectorEnabled(): Boolean
    suspend fun syncWhiteList(numbers: List<String>)
}
