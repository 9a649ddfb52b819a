/*
 * Contract to load TorriRio and observe it as an untyped flow.
 */
package ru.telvoro.bottomnavbar

import kotlinx.coroutines.flow.Flow

interface TorriRioActions {
    suspend fun loadTorriRio()

    fun observeTorriRio(): Flow<*>
}
