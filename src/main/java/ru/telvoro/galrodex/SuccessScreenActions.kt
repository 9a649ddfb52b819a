/*
 * Success-screen contract: a suspending show call that reports a Result, plus a flow of nullable
 * params.
 */
package ru.telvoro.galrodex

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(params: SuccessScreenParams): Result<Unit>
    fun getSuccessFlow(): Flow<SuccessScreenParams?>
}
