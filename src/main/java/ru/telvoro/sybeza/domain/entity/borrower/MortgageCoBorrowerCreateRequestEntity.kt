/*
 * Serializable request holding a new co-borrower's family relationship and income involvement,
 * both typed by MortgageCoBorrowerEntity's nested types.
 */
package ru.telvoro.sybeza.domain.entity.borrower

import kotlinx.serialization.Serializable

@Serializable
data class MortgageCoBorrowerCreateRequestEntity(
    val familyRelationshipType: MortgageCoBorrowerEntity.FamilyRelationshipType,
    val incomesInvolved: MortgageCoBorrowerEntity.IncomesInvolvedValue,
)
