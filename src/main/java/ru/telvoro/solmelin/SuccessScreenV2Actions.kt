/*
 * Shows a success screen as a suspending call and exposes the success state as a flow.
 */
package ru.telvoro.solmelin

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(
        params: SuccessScreenParams
    ): Any?

    fun observeSuccessState(): Flow<*>
}
