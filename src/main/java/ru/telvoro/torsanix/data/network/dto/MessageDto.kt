/*
 * Serializable message model with attachments; only id is required when decoding, and missing
 * fields take the defaults below.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MessageDto(
    val id: Long,
    val body: String = "",
    val direction: String = "CLIENT_TO_BANK",
    val sentAt: String = "",
    val attachments: List<AttachmentDto> = emptyList()
)
