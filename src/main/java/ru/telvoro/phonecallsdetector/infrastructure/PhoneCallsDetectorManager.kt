/*
 * Detector lifecycle contract: init, reset and release run synchronously, while start, stop,
 * number checks and state changes suspend. A single check may return null, a batch returns a map,
 * and both state calls return a Boolean.
 */
package ru.telvoro.phonecallsdetector.infrastructure

import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

interface PhoneCallsDetectorManager {
    fun init()

    suspend fun startDetector()

    suspend fun checkPhoneNumber(phoneNumber: String): CallInfo?
    
    suspend fun processPhoneNumbers(phoneNumbers: List<String>): Map<String, CallInfo>

    suspend fun stopDetector()

    fun resetDetector()

    fun releaseDetector()

    val isDetectorReady: Boolean

    val isDetectorRunning: Boolean

    suspend fun refreshDetectorState(): Boolean

    suspend fun setDetectorEnabled(enabled: Boolean): Boolean
}
