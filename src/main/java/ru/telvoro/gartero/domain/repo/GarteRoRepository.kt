package ru.telvoro.gartero.domain.repo

import app.flow.MutableEventFlow
import gartero.ui.util.ResultHolder

interface GarteRoRepository {

    fun observeState(): MutableEventFlow<ResultHolder>

    /**
     * The repository's work runs through these suspending calls, which need a coroutine.
     */
    suspend fun saveParams()

    suspend fun fetchStatus()

    suspend fun loadRepositData()

    fun reset()

    fun dispose()
}
