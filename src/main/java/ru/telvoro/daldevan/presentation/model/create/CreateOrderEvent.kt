/*
 * Lists the events the order-creation screen sends to its model: edits to the amount, name and
 * message fields, schedule changes, create and back taps, opening the contact book, and the sign
 * result.
 */
package ru.telvoro.daldevan.presentation.model.create

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationResult

sealed class CreateOrderEvent : CoreViewEvent {
    data class AmountChanged(val value: String) : CreateOrderEvent()
    data class TransferNameChanged(val value: String) : CreateOrderEvent()

    /**
     * The create tap carries the chosen transfer destination, so the destination travels with the
     * event itself.
     */
    data class OnCreateClick(val destinationResult: BraviTroTransferDestinationResult) : CreateOrderEvent()

    data object OnBackClick : CreateOrderEvent()

    /**
     * The sign result's data is nullable, so handlers must also cover a result with no payload.
     */
    data class OnSignResult(val data: String?) : CreateOrderEvent()
    data class MessageChanged(val value: String) : CreateOrderEvent()
    data class OnScheduleChanged(val value: SetOrderScheduleEntity) : CreateOrderEvent()

    data object OpenContactBook : CreateOrderEvent()
}
