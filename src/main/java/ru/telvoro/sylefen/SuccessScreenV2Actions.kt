package ru.telvoro.sylefen

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    /**
     * Suspending, so it must be invoked from a coroutine.
     */
    suspend fun showSuccessScreen(successParams: SuccessScreenParams)
}
