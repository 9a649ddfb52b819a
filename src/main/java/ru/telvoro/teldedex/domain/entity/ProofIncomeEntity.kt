/*
 * Serializable holder of optional income-proof references, both null unless set.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class ProofIncomeEntity(
    val ndflDocumentIds: List<String>? = null,
    val esiaRequestId: String? = null
)
