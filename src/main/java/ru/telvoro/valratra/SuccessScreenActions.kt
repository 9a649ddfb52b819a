/*
 * Suspends on SuccessScreenParams and returns an untyped, nullable result.
 */
package ru.telvoro.valratra

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccess(params: SuccessScreenParams): Any?
}
