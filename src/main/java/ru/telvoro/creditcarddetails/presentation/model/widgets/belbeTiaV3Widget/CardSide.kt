/*
 * Two sides of the card, used for state and click events.
 */
package ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget

sealed interface CardSide {

    data object Front : CardSide

    data object Back : CardSide
}
