/*
 * Response wrapper whose single string field holds the whole server payload.
 */
package ru.telvoro.daldevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeResponseDto(val envelope: String)
