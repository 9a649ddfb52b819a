/*
 * Saves SuccessScreenParams through a suspending call returning Result, and exposes a Flow of
 * SuccessScreenParams for observers.
 */
package ru.telvoro.taldaza

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun saveSuccessParams(params: SuccessScreenParams): Result<Unit>
    fun observeSuccessScreen(): Flow<SuccessScreenParams>
}
