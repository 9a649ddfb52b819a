/*
 * Sealed view events for the transfer-money screen, either a back press or exit.
 */
package ru.telvoro.sydetia.presentation.model.transfermoney

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TransferMoneyEvent : CoreViewEvent {
    data object BackClick : TransferMoneyEvent
    data object ExitClick : TransferMoneyEvent
}
