/*
 * Request body holding the cba string, serialized with kotlinx.serialization.
 */
package ru.telvoro.qualetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityDto(
    val cba: String,
)
