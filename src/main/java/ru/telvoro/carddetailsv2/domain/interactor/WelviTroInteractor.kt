/*
 * Contract exposing a WelviTro flow, a suspending blockMoney that yields a WelviTroState, and a
 * release call.
 */
package ru.telvoro.carddetailsv2.domain.interactor

import ru.telvoro.carddetailsv2.presentation.model.WelviTroState
import kotlinx.coroutines.flow.Flow

interface WelviTroInteractor {
    fun observeWelviTro(): Flow<*>
    suspend fun blockMoney(): WelviTroState
    fun releaseWelviTro()
}
