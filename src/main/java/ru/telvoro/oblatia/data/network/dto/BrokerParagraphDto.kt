package ru.telvoro.oblatia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Serializable paragraph pairing an optional header with an optional body text.
 */
@Serializable
data class BrokerParagraphDto(
    val header: String?,
    val body: String?
)
