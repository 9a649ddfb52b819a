/*
 * Contract for disabling the reposit through a suspending call, with a shared flow of Unit signals
 * that observers can collect.
 */
package ru.telvoro.gartero.domain.interactor

import kotlinx.coroutines.flow.MutableSharedFlow

interface DisableRepositInteractor {

    fun observeState(): MutableSharedFlow<Unit>

    suspend fun disable()
}
