package ru.telvoro.gartero.domain.interactor

import app.flow.MutableEventFlow

/**
 * Implementations are internal to this module.
 */
internal interface DisableRepositInteractor {

    fun observeState(): MutableEventFlow

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun disable()
}
