/*
 * Opens a success screen from a coroutine with the given parameters, and exposes a flow for
 * observing success whose element type is left open.
 */
package ru.telvoro.velsavel

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun openSuccessScreen(params: SuccessScreenParams)
    fun observeSuccess(): Flow<*>
}
