package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * The property name cbdcEnvelope is the serialized JSON key, so renaming it changes the request
 * body.
 */
@Serializable
internal data class BraviTroPostStatusRequestDto(
    val cbdcEnvelope: String,
)
