/*
 * Declares a suspending handler for success screen params and an untyped Flow to observe.
 */
package ru.telvoro.renvinor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun processSuccessParams(params: SuccessScreenParams)
    fun observeSuccess(): Flow<*>
}
