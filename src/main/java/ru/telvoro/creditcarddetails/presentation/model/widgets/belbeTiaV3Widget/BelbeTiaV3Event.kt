/*
 * Lists the user actions on the card widget: showing another side, tapping a side, pausing, and
 * copying the card number, expiry date or CVV.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BelbeTiaV3Event : CoreViewEvent {

    /**
     * Carries the side now visible, while OnCardClick carries the side that was tapped.
     */
    data class CardSideChanged(val visibleSide: CardSide) : BelbeTiaV3Event

    data class OnCardClick(val side: CardSide) : BelbeTiaV3Event

    data object OnPause : BelbeTiaV3Event

    /**
     * Each copy event holds the exact text to be copied.
     */
    data class CopyCardNumberClicked(val cardNumber: String): BelbeTiaV3Event

    data class CopyDateClicked(val date: String): BelbeTiaV3Event

    data class CopyCvvCodeClicked(val cvv:String): BelbeTiaV3Event
}
