/*
 * Suspending call that shows a success screen from SuccessScreenParams and returns an untyped,
 * nullable result.
 */
package ru.telvoro.telbetec

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    suspend fun showSuccessScreen(
        params: SuccessScreenParams
    ): Any?
}
