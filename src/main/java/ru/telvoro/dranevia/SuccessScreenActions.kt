/*
 * Exposes an untyped Flow of results and a suspending call that shows a success screen, returning
 * a nullable value.
 */
package ru.telvoro.dranevia

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    fun observeResult(): Flow<Any>
    suspend fun showSuccessScreen(
        screenParams: SuccessScreenParams,
    ): Any?
}
