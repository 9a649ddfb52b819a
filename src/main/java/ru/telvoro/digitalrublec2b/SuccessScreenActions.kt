package ru.telvoro.digitalrublec2b

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Показ success-экрана.
 */
interface SuccessScreenActions {
    /**
     * Suspends until the success screen is handled; the untyped return may be null.
     */
    suspend fun showSuccess(model: SuccessScreenParams): Any?
}
