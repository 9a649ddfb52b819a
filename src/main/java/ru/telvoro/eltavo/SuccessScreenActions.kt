package ru.telvoro.eltavo

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Контракт функций внешней библиотеки для взаимодействия модулей между собой.
 */
interface SuccessScreenActions {
    /**
     * Suspending call; its result is Any? and may be null.
     */
    suspend fun showSuccessScreen(successScreenParams: SuccessScreenParams): Any?
}
