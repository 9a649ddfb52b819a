/*
 * The two faces the card widget can show and flip between.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaV3Widget

sealed interface CardSide {

    data object Front : CardSide

    data object Back : CardSide
}
