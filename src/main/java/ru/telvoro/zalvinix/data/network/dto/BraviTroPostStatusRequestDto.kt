/*
 * Carries one required envelope string as a serializable status request.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BraviTroPostStatusRequestDto(
    val cbdcEnvelope: String,
)
