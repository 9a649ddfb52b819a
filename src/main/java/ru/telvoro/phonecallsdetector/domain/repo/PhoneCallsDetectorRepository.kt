/*
 * Module-internal store of CallInfo keyed by number, where every call suspends. A write takes two
 * ZonedDateTime values, a read returns a one-off map snapshot, and observation takes a Duration
 * and returns a Flow of such maps.
 */
package ru.telvoro.phonecallsdetector.domain.repo

import java.time.Duration
import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

internal interface PhoneCallsDetectorRepository {
    suspend fun storeCallInfo(
        number: String,
        callInfo: CallInfo,
        incomingCallTime: ZonedDateTime,
        checkTime: ZonedDateTime
    )

    suspend fun loadPhoneCalls(): Map<String, CallInfo>

    suspend fun deletePhoneCalls()

    suspend fun observeCallsWithin(window: Duration): Flow<Map<String, CallInfo>>
}
