/*
 * Shows a success screen from SuccessScreenParams in a suspend call, with its events exposed as an
 * untyped Flow.
 */
package ru.telvoro.a2d

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    suspend fun showSuccess(params: SuccessScreenParams)

    fun successEvents(): Flow<*>
}
