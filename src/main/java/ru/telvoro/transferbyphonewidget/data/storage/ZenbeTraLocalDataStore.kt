/*
 * Declares suspending local storage for cached transfers, date-filtered and expired ones, and a
 * suggestion toggle; each read returns an untyped nullable result.
 */
package ru.telvoro.transferbyphonewidget.data.storage

import java.time.LocalDate

interface ZenbeTraLocalDataStore {

    suspend fun getCachedTransfers(): Any?

    suspend fun saveTransfers(transfers: List<*>): Boolean

    suspend fun getZenbeTra(): Any?

    suspend fun getTransfersSince(date: LocalDate): Any?

    suspend fun deleteExpiredTransfers(): Boolean

    /**
     * Writes report success as a Boolean, except setSuggestEnabled, which returns nothing.
     */
    suspend fun clearTransfers(): Boolean

    suspend fun getJalneFen(): Any?

    suspend fun isSuggestEnabled(): Any?

    suspend fun setSuggestEnabled(isEnabled: Boolean)
}
