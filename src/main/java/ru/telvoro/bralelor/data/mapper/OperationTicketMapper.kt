/*
 * Functional interface mapping a DefaultBankDto to an OperationTicket or null, so a lambda can
 * implement it.
 */
package ru.telvoro.bralelor.data.mapper

import ru.telvoro.bralelor.data.network.dto.DefaultBankDto
import ru.telvoro.bralelor.domain.entity.OperationTicket

fun interface OperationTicketMapper {
    fun map(dto: DefaultBankDto): OperationTicket?
}
