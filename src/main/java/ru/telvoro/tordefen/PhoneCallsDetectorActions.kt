package ru.telvoro.tordefen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.tordefen.domain.entity.PhoneCallsDetectorDatabaseUpdateResult

/**
 * What the anti-fraud screens need from the phone calls detector: its permissions, starting and
 * stopping detection, its number base and the reports of numbers.
 */
interface PhoneCallsDetectorActions {

    /** The answers to the call permission request; true when granted. */
    fun requestCallPermissions(): Flow<Boolean>

    fun stopDetection()

    fun init()

    @Composable
    fun renderCallIndicator(displayMissedCalls: Boolean)

    /** True when detection may run: background base download is on and notifications are allowed. */
    fun isDetectionAvailable(): Boolean

    suspend fun loadCallerInfo(callerNumber: String)

    /** Waits for the number base update and tells how it ended. */
    suspend fun awaitCallEnd(): PhoneCallsDetectorDatabaseUpdateResult

    suspend fun saveCallerNumber(callerNumber: String)

    suspend fun processCallEvent()

    fun hasCallPermission(): Boolean

    suspend fun processCallRecord()
}
