/*
 * Card access for callers outside the module: a one-shot fetch, a load, a stream of load-state
 * updates, a refresh and cache clearing.
 */
package ru.telvoro.quarara

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.utils.lce.simple.SimpleLce

interface QuaraRaApi {

    suspend fun fetchCard(): Card

    suspend fun loadCard()

    fun observeCardState(): Flow<SimpleLce<Card>>

    fun refresh()

    fun clearCache()
}
