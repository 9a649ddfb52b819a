/*
 * Pairs a suspending call that shows a success screen with an untyped Flow for observing its
 * result.
 */
package ru.telvoro.personinfo

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    fun observeSuccessScreenResult(): Flow<*>

    suspend fun showSuccessScreen(params: SuccessScreenParams): Any?
}
