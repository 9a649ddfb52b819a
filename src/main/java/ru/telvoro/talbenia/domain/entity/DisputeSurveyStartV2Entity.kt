/*
 * Serializable payload that starts a dispute survey, holding its source, the transactions it
 * covers and an optional reason.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisputeSurveyStartV2Entity(
    val source: DisputeSurveySource,
    val transactions: List<DisputableTransactionV2Entity>,
    val disputeReason: String?,
)
