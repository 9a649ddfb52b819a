/*
 * Holds one chat message with sender, direction, attachments, read and importance flags and
 * signing status; sentDate and signing deadline are nullable.
 */
package ru.telvoro.torririo.domain.entity

import java.util.Date

data class MessageEntity(
    val id: Long,
    val dialogId: Long,
    val text: String,
    val senderName: String,
    val sentDate: Date?,
    val messageDirection: MessageDirection,
    val signRequiredBeforeDate: Date?,
    val sign: String,
    val important: Boolean,
    val readByClient: Boolean,
    val attachments: List<AttachmentEntity>,
    val messageSignStatus: MessageSignStatus,
)
