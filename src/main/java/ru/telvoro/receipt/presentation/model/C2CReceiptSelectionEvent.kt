/*
 * Lists the events the card-to-card receipt selection screen sends: resume, back, order, and
 * picking a receipt type.
 */
package ru.telvoro.receipt.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class C2CReceiptSelectionEvent : CoreViewEvent {
    object OnResume : C2CReceiptSelectionEvent()

    object BackClick : C2CReceiptSelectionEvent()

    object OrderButtonClick : C2CReceiptSelectionEvent()

    data class ReceiptTypeSelected(val type: ReceiptType) : C2CReceiptSelectionEvent()

}
