package ru.telvoro.oblatia.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Serializable note with a nullable title and an optional list of paragraphs.
 */
@Serializable
data class BriviNexMessageDto(
    val title: String?,
    val paragraphs: List<BrokerParagraphDto>?
)
