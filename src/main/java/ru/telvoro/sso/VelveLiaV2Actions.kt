/*
 * Suspending fetch, an active check, and a Flow<Unit> whose emissions carry no data.
 */
package ru.telvoro.sso

import kotlinx.coroutines.flow.Flow

interface VelveLiaV2Actions {
    suspend fun fetchVelveLia(): Any?
    fun isVelveLiaActive(): Boolean
    fun observeVelveLia(): Flow<Unit>
}
