package ru.telvoro.jaltaro

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Действия экрана успешной операции.
 */
interface SuccessScreenActions {
    /**
     * Suspends until the success screen is handled, like the showSuccess of the other modules.
     */
    suspend fun showSuccess(successParams: SuccessScreenParams): Any?
}
