/*
 * Widget view events: a pause, a tap on a card side, a visible-side change, and copy requests
 * carrying the card number, CVV or date.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelbeTiaV3Event : CoreViewEvent {

    data object OnPause : BelbeTiaV3Event

    data class OnCardClick(val side: CardSide) : BelbeTiaV3Event

    data class CardSideChanged(val visibleSide: CardSide): BelbeTiaV3Event

    data class CopyCardNumberClicked(val cardNumber: String) : BelbeTiaV3Event

    data class CopyCvvCodeClicked(val cvv: String) : BelbeTiaV3Event

    data class CopyDateClicked(val date: String) : BelbeTiaV3Event
}
