/*
 * A single suspend call, so it must be invoked from a coroutine.
 */
package ru.telvoro.rmobile

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun openSuccessScreen(successScreenParams: SuccessScreenParams)
}
