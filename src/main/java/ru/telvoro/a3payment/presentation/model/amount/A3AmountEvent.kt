/*
 * User actions from the amount screen: going back, picking a source account by list position, and
 * starting the transfer.
 */
package ru.telvoro.a3payment.presentation.model.amount

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface A3AmountEvent : CoreViewEvent {

    object BackClick : A3AmountEvent

    data class AccountPositionChanged(val accountPosition: Int) : A3AmountEvent

    object TransferClick : A3AmountEvent

}
