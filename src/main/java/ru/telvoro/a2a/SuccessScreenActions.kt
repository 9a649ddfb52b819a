/*
 * Submits a success screen with suspension and exposes a flow of its events.
 */
package ru.telvoro.a2a

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun submitSuccessScreen(successScreenParams: SuccessScreenParams)
    /**
     * A star-projected Flow, so collectors receive elements as Any?.
     */
    fun getSuccessEvents(): Flow<*>
}
