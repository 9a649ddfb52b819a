package ru.telvoro.ixveren

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    /**
     * Suspends until the success screen yields a result.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams): SuccessScreenResult
}
