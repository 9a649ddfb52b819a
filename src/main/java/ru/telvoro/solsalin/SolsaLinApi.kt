/*
 * Exposes a state Flow of unspecified element type, plus asset commands.
 */
package ru.telvoro.solsalin

import kotlinx.coroutines.flow.Flow

interface SolsaLinApi {
    fun observeState(): Flow<*>
    fun selectAsset(id: Long)
    fun refresh()
    fun reset()
}
