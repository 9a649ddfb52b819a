package ru.telvoro.sybeza.domain.entity.deal

import kotlinx.serialization.Serializable

/**
 * The client's comment on a mortgage deal, sent as the feedback body.
 */
@Serializable
data class DealFeedbackRequestEntity(
    val comment: String,
)
