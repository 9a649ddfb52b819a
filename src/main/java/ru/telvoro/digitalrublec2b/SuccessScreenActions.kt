package ru.telvoro.digitalrublec2b

import app.qr.mapping.TransferResultLambda
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Показ success-экрана.
 */
interface SuccessScreenActions {
    /**
     * Takes screen params plus a result callback; the untyped return may be null.
     */
    fun showSuccess(model: SuccessScreenParams, callback: TransferResultLambda): Any?
}
