package ru.telvoro.sylefen

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenV2Actions {
    /**
     * Suspending, so it must be invoked from a coroutine. The result is untyped (the
     * implementation hands back the screen's events flow); callers may ignore it.
     */
    suspend fun showSuccessScreen(successParams: SuccessScreenParams): Any?
}
