/*
 * Holds one attachment record, with value equality, linked to a message by messageId.
 */
package ru.telvoro.torririo.domain.entity

data class AttachmentEntity(
    val id: Long,
    val messageId: Long,
    val fileDmsId: String,
    val name: String,
    val extension: String,
    val size: Long,
    val status: AttachmentStatusEntity
)
