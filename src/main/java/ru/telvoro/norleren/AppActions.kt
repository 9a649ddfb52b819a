/*
 * Ends the flow or shows a success screen, returning an untyped, nullable result.
 */
package ru.telvoro.norleren

import norleren.transfer.viewmodel.ExecuteTransferAction
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface AppActions {
    fun finishFlow()
    fun showSuccessScreen(params: SuccessScreenParams, actions: ExecuteTransferAction): Any?
}
