/*
 * Serializable request body that carries one cancel reason code string.
 */
package ru.telvoro.syridor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CancelReasonRequestEntity(
    val cancelReasonCode: String,
)
