/*
 * Serializable body holding a single field, the full address as one string.
 */
package ru.telvoro.tortezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReissueRequestDto(
    val fullAddress: String
)
