/*
 * Lists the PIN screen's user actions: a digit press carrying its number, deleting a digit, and
 * back.
 */
package ru.telvoro.cardpinv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardPinEvent : CoreViewEvent {
    class OnNumClicked(val num: Int) : CardPinEvent
    data object OnDeleteNumClicked : CardPinEvent
    data object Back : CardPinEvent
}
