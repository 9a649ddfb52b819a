/*
 * Serializable cancellation reason, with a code and a description.
 */
package ru.telvoro.syridor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CancelReasonEntity(
    val code: String,
    val description: String
)
