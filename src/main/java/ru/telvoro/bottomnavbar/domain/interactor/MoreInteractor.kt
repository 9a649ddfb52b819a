package ru.telvoro.bottomnavbar.domain.interactor

import kotlinx.coroutines.flow.Flow

interface MoreInteractor {

    /**
     * The More tab badge: the sum of the counters of the entries under More.
     */
    fun menuState(): Flow<Int>

    /**
     * Loads what the entries under More count.
     */
    suspend fun handleAction()
}
