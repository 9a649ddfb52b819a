/*
 * Holds the client, loan conditions, refusal and refinance flags, and optional offer, cost and
 * document identifiers for accepting a loan application.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input and become null; ndflDocumentIds can be
 * null and can also contain null entries.
 */
@Serializable
data class AcceptLoanApplicationEntity(
    val client: ClientEntity,
    val conditions: ConditionsEntity,
    val sasOfferId: String? = null,
    val propositionId: Long? = null,
    val overallLoanCost: OverallLoanCostEntity? = null,
    val assignRefuse: Boolean,
    val isRefinance: Boolean,
    val esiaRequestId: String? = null,
    val ndflDocumentIds: List<String?>? = null,
    val applicationAnalyticsId: String? = null
)
