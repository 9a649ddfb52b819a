/*
 * Requisites event carrying the clicked search item's value, printed as OnItemSearchClick.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.presentation.event.RequisitesEvent

data class ItemSearchClickEvent(val value: String) : RequisitesEvent {
    override fun toString(): String = "OnItemSearchClick(value=$value)"
}
