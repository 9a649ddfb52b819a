/*
 * Update contract: a suspending request, a Flow to observe, and check and install calls.
 */
package ru.telvoro.lanroria

import kotlinx.coroutines.flow.Flow

interface UpdateActions {
    suspend fun requestUpdate(): Any?
    fun observeUpdates(): Flow<*>
    fun installUpdate()
    fun checkUpdate()
}
