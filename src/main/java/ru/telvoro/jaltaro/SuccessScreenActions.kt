package ru.telvoro.jaltaro

import zalnotec.TransferCompletedLambda

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Действия экрана успешной операции.
 */
interface SuccessScreenActions {
    /**
     * The completion callback is passed separately from the screen parameters.
     */
    fun showSuccess(successParams: SuccessScreenParams, onSuccess: TransferCompletedLambda): Any?
}
