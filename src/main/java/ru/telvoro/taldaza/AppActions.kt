/*
 * Showing the success screen suspends and yields a Result<Unit>; close is a plain synchronous
 * call.
 */
package ru.telvoro.taldaza

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Действия, делегируемые основному приложению
 *
 */
interface AppActions {
    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams): Result<Unit>
    fun close()
}
