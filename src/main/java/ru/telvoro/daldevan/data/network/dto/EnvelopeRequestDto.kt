/*
 * Request body carrying one already-prepared envelope string as its only field.
 */
package ru.telvoro.daldevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeRequestDto(
    val envelope: String,
)
