/*
 * Groups one required borrower with optional co-borrowers, flow, comment and milaRel into a
 * serializable summary.
 */
package ru.telvoro.sybeza.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity

/**
 * Only borrower has no default, so decoding needs it; omitted fields decode as null or an empty
 * list.
 */
@Serializable
data class LoanRequestSummaryEntity(
    val milaRel: MortgageMilaRelEntity? = null,
    val borrower: MortgageBorrowerEntity,
    val coBorrowers: List<MortgageCoBorrowerEntity> = emptyList(),
    val flow: MortgageRequestEntity.FlowEntity? = null,
    val comment: String? = null,
)
