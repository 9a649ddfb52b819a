/*
 * Suspends while a success screen built from params is shown, then returns an untyped result.
 */
package ru.telvoro.plchangepaymentdate

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    suspend fun showSuccessScreen(
        params: SuccessScreenParams,
    ): Any?
}
