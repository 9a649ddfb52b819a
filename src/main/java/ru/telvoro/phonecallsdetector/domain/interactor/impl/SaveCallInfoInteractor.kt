/*
 * Exposes call data as a Flow of String-keyed CallInfo maps. Saving suspends and takes either a
 * CallInfo plus a time or a bare number, while clearing does not suspend.
 */
package ru.telvoro.phonecallsdetector.domain.interactor.impl

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow

import ru.telvoro.phonecallsdetector.domain.entity.CallInfo

interface SaveCallInfoInteractor {
    suspend fun observeCallInfo(): Flow<Map<String, CallInfo>>
    suspend fun saveCallInfo(callInfo: CallInfo, time: ZonedDateTime)
    fun clearCallInfo()
    suspend fun saveCallInfoForNumber(number: String)
}
