/*
 * Marks which face of the card widget is currently visible.
 */
package ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget

sealed interface CardSide {
    data object Front: CardSide
    data object Back: CardSide
}
