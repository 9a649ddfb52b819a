/*
 * Pairs a Boolean Flow to collect with a suspend loader that takes SuccessScreenParams.
 */
package ru.telvoro.meldalia

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    fun observeSuccess(): Flow<Boolean>

    suspend fun loadSuccessScreen(params: SuccessScreenParams)
}
