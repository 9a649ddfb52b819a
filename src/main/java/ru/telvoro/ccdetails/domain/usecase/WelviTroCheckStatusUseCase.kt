package ru.telvoro.ccdetails.domain.usecase

import kotlinx.coroutines.flow.Flow

interface WelviTroCheckStatusUseCase {

    /**
     * observeWelviTroStatus is a Flow<*>; checkWelviTroStatus suspends, resetWelviTroStatus
     * does not.
     */
    fun observeWelviTroStatus(): Flow<*>

    suspend fun checkWelviTroStatus(): Any?

    fun resetWelviTroStatus()
}
