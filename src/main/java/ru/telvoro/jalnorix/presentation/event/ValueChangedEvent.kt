/*
 * Requisites event carrying the changed string value, printed as OnValueChanged.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.presentation.event.RequisitesEvent

data class ValueChangedEvent(val value: String) : RequisitesEvent {
    override fun toString(): String = "OnValueChanged(value=$value)"
}
