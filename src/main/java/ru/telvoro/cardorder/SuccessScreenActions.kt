/*
 * Suspends while showing a success screen built from SuccessScreenParams and returns an untyped
 * result.
 */
package ru.telvoro.cardorder

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(
        params: SuccessScreenParams
    ): Any?
}
