/*
 * Carries the deeplink of a status button press as a FenviRixEvent, printed as
 * StatusButtonClick(deeplink=…).
 */
package ru.telvoro.fenvirix.presentation.event

import ru.telvoro.fenvirix.presentation.event.FenviRixEvent

data class StatusButtonClickEvent(
    val deeplink: String,
) : FenviRixEvent {
    override fun toString(): String = "StatusButtonClick(deeplink=$deeplink)"
}
