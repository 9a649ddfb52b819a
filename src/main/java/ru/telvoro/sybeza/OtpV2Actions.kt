package ru.telvoro.sybeza

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Отображение результата выполнения ОТП подписания
 */
interface OtpV2Actions {
    /**
     * This is a suspend function, so it must be called from a coroutine or another suspend
     * function.
     */
    suspend fun showSuccessScreen(params: SuccessScreenParams)
}
