/*
 * Pairs a stream of Boolean events with a suspending handler that takes success-screen parameters.
 */
package ru.telvoro.bralelor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    fun successEvents(): Flow<Boolean>

    suspend fun handleSuccess(params: SuccessScreenParams)
}
