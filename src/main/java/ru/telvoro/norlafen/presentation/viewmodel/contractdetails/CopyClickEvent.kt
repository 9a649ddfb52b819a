/*
 * Event carrying the tapped text, which the view model acknowledges with a notice and passes to
 * the router.
 */
package ru.telvoro.norlafen.presentation.viewmodel.contractdetails

import ru.telvoro.norlafen.presentation.viewmodel.contractdetails.ContractDetailsEvent

internal data class CopyClickEvent(val value: String) : ContractDetailsEvent {
    override fun toString(): String = "CopyClick(value=$value)"
}
