package ru.telvoro.quasatia

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams)

}
