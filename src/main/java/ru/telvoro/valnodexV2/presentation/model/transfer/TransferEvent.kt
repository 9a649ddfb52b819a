/*
 * Defines the user actions a transfer screen reports as CoreViewEvent subtypes; every one is a
 * payload-free singleton except AccountPositionChanged.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TransferEvent : CoreViewEvent {
    data object BankClick : TransferEvent()

    data object BackClick : TransferEvent()

    data object TransferClick : TransferEvent()

    data object CommentClick : TransferEvent()

    data object CalculatorClick : TransferEvent()

    data object AccountClick : TransferEvent()

    /**
     * Holds the new account position as a plain Int, with no range check here.
     */
    data class AccountPositionChanged(val accountPosition: Int) : TransferEvent()
}
