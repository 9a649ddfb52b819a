package ru.telvoro.selfbindingforthecard

import callbacks.ActionCallback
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
    fun showSuccessScreen(input: SuccessScreenParams, callback: ActionCallback): Any
}
