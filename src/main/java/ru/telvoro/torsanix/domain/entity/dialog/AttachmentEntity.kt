/*
 * Holds one attachment's file id, name, extension, size as text and status.
 */
package ru.telvoro.torsanix.domain.entity.dialog

import ru.telvoro.torsanix.data.network.dto.AttachmentStatus

data class AttachmentEntity(
    val fileId: String,
    val name: String,
    val extension: String,
    val size: String,
    val status: AttachmentStatus
)
