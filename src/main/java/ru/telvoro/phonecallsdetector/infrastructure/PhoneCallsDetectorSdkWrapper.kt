/*
 * Module-internal facade over an external SDK that exposes an untyped StateFlow, insertion-ordered
 * LinkedHashMaps of CallInfo, and last-update and last-call values. Lookups for one or many
 * numbers suspend, and the database update is the only synchronous operation.
 */
package ru.telvoro.phonecallsdetector.infrastructure

import app.calls.InitParams
import kotlinx.coroutines.flow.StateFlow

import com.dorrarex.whocalls.externalapi.WhoCallsSdkException

import java.time.ZonedDateTime

import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

internal interface PhoneCallsDetectorSdkWrapper {
    val sdkState: StateFlow<*>
    val isInitialized: Boolean
    val lastSuccessfulUpdateTime: String?
    val lastCallTime: ZonedDateTime?
    val allCustomPhoneInfo: LinkedHashMap<String, CallInfo>

    suspend fun saveCustomPhoneInfo(phoneNumber: String, callId: Long)

    suspend fun loadCustomPhoneInfo()

    suspend fun checkPhoneNumbers(numbers: List<String>): LinkedHashMap<String, CallInfo>

    suspend fun lookupPhoneNumber(phoneNumber: String): CallInfo?

    suspend fun reportPhoneNumber()

    @Throws(WhoCallsSdkException::class)
    fun updateSdkDatabase(params: InitParams)
}
