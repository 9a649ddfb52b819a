/*
 * Transfer-balance event naming the clicked requisite type; toString shows it as RequisiteClick
 * with that type.
 */
package ru.telvoro.jalnorix.presentation.event

import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.presentation.event.TransferBalanceEvent

data class RequisiteClickEvent(val requisiteType: RequisiteType) : TransferBalanceEvent {
    override fun toString(): String = "RequisiteClick(requisiteType=$requisiteType)"
}
