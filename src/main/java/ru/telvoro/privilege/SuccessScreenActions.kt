/*
 * Suspending success screen display that returns a Result, plus a flow of nullable strings.
 */
package ru.telvoro.privilege

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    suspend fun showSuccessScreen(params: SuccessScreenParams): Result<String>

    fun getHandleSuccessFlow(): Flow<String?>
}
