/*
 * Declares a suspending load, an observation stream and a reset.
 */
package ru.telvoro.accountdetailsv2.domain.interactor

import kotlinx.coroutines.flow.Flow

interface WelviTroInteractor {
    suspend fun loadWelviTro(): Any?
    fun observeWelviTro(): Flow<*>
    fun reset()
}
