/*
 * Holds one message's text, its dialog id, optional send time, direction and attachments.
 */
package ru.telvoro.torsanix.domain.entity.dialog

import java.time.LocalDateTime

data class MessageEntity(
    val id: Long,
    val dialogId: Long,
    val text: String,
    val sendDate: LocalDateTime?,
    val messageDirection: MessageDirection,
    val attachments: List<AttachmentEntity>
)
