/*
 * Suspending call that shows a success screen built from the given parameters and returns an
 * untyped result.
 */
package ru.telvoro.carddeliveryv2

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    suspend fun showSuccessScreen(
        successScreenParams: SuccessScreenParams,
    ): Any?
}
