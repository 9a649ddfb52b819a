/*
 * Declares the events a sender and recipient transfer screen can send, currently only a change of
 * item position.
 */
package ru.telvoro.torretec.presentation.model.transfersenderrecipient

import app.limits.ItemPosition
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TransferSenderRecipientEvent: CoreViewEvent {
    data class PositionChanged(val position: ItemPosition): TransferSenderRecipientEvent()
}
