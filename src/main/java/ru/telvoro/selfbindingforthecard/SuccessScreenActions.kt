package ru.telvoro.selfbindingforthecard

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * The result is typed Any, so callers must know what comes back.
 */
internal interface SuccessScreenActions {

    /**
     * Показать экран успешного результата.
     *
     * @param input Параметры экрана.
     */
    suspend fun showSuccessScreen(input: SuccessScreenParams): Any
}
