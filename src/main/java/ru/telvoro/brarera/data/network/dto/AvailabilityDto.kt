/*
 * Request body carrying a cba string and an optional agreement id.
 */
package ru.telvoro.brarera.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityDto(
    val cba: String,
    val agreementId: String?,
)
