package ru.telvoro.gartero.domain.repo

import app.flow.MutableEventFlow

interface GarteRoRepository {

    fun observeState(): MutableEventFlow

    /**
     * The repository's work runs through these suspending calls, which need a coroutine.
     */
    suspend fun saveParams()

    suspend fun fetchStatus()

    suspend fun loadRepositData()

    fun reset()

    fun dispose()
}
