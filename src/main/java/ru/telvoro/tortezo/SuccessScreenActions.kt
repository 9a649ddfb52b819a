/*
 * Suspending contract that loads a success screen from SuccessScreenParams, returning an untyped
 * result.
 */
package ru.telvoro.tortezo

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun fetchSuccessScreen(params: SuccessScreenParams): Any?
}
