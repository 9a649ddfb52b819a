/*
 * Loads the success screen from SuccessScreenParams and exposes its result as an untyped Flow.
 */
package ru.telvoro.jalraria

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun loadSuccessScreen(params: SuccessScreenParams): Any?

    fun observeSuccessResult(): Flow<*>
}
