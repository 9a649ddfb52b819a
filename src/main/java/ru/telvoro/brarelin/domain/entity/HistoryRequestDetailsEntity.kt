/*
 * Holds a history request's details in domain form: operation id, requested period, and the
 * envelope as a Document rather than a string.
 */
package ru.telvoro.brarelin.domain.entity

import java.time.LocalDateTime
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.cbdc.returncustomerwalletinfo.Document

data class HistoryRequestDetailsEntity(
    val envelope: Document,
    val operationId: String,
    val startDateAt: LocalDateTime,
    val endDateAt: LocalDateTime,
)
