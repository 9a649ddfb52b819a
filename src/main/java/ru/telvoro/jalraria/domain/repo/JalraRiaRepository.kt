/*
 * BrasaVo data contract in which every call suspends except the synchronous availability check.
 */
package ru.telvoro.jalraria.domain.repo

interface JalraRiaRepository {

    suspend fun loadBrasaVo(): Any?

    suspend fun submitBrasaVo(): Any?

    suspend fun fetchBrasaVoState(): Any?

    fun isAvailable(): Boolean
}
