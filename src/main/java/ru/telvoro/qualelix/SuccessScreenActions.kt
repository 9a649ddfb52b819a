/*
 * Suspends to show a success screen; its events come as an untyped Flow.
 */
package ru.telvoro.qualelix

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams)
    fun observeSuccessEvents(): Flow<*>
}
