/*
 * Serializable attachment record with status, name, size and an optional dmsId.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentDto(
    val status: AttachmentStatus,
    val name: String,
    val size: Long,
    val dmsId: String?
)
