/*
 * User actions the cash-and-transfers screen can send: going back, pressing one of the model's
 * buttons, or requesting a reload.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CashAndTransfersViewEvent : CoreViewEvent {
    data object BackClick : CashAndTransfersViewEvent()
    data class ButtonClick(val button: CashAndTransfersModel.ButtonModel) : CashAndTransfersViewEvent()
    data object ReloadClick : CashAndTransfersViewEvent()
}
