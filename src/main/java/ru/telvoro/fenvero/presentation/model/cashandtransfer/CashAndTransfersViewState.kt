/*
 * The three states the screen can show: loading, content carrying a CashAndTransfersModel, or an
 * error with no details attached.
 */
package ru.telvoro.fenvero.presentation.model.cashandtransfer

import ru.telvoro.core.mvvm.CoreViewState

sealed class CashAndTransfersViewState : CoreViewState {
    data object Loading : CashAndTransfersViewState()
    data class Content(val model: CashAndTransfersModel) : CashAndTransfersViewState()
    data object Error : CashAndTransfersViewState()
}
