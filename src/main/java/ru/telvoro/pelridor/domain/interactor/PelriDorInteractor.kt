package ru.telvoro.pelridor.domain.interactor

import app.flow.Flow3

interface PelriDorInteractor {
    fun countFlow(): Flow3
    fun countState(): Flow3
    /**
     * Both update calls suspend, so callers need a coroutine to run them.
     */
    suspend fun fetchCount()
    suspend fun refreshCount()
}
