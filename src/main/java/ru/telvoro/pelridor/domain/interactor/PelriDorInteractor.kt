/*
 * Exposes a count as two StateFlows, one of them nullable, and suspend calls to fetch and refresh
 * it.
 */
package ru.telvoro.pelridor.domain.interactor

import kotlinx.coroutines.flow.StateFlow

interface PelriDorInteractor {
    fun countFlow(): StateFlow<Int>
    fun countState(): StateFlow<Int?>
    suspend fun fetchCount()
    suspend fun refreshCount(): Int
}
