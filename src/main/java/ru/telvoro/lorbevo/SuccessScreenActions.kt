/*
 * Contract for showing a success screen from its params as a suspend call, and for observing
 * success events through an untyped Flow.
 */
package ru.telvoro.lorbevo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(
        params: SuccessScreenParams
    )

    fun observeSuccessEvents(): Flow<*>
}
