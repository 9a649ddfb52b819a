package ru.telvoro.ixveren

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenActions {
    /**
     * Suspends until the success screen has been shown.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
