/*
 * Holds the display point identifiers and the comment that RestApi.sendFeedback serializes into
 * its data part.
 */
package ru.telvoro.eldalin.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PromotionFeedbackEntity(
    val displayPointId: String,
    val displayPointCode: String,
    val displayPointName: String,
    val comment: String
)
