/*
 * Maps a message DTO to a domain entity. It parses the send timestamp, resolves the direction, and
 * maps each attachment through AttachmentEntityMapper.
 */
package ru.telvoro.torsanix.data.network.dto.mapper

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torsanix.data.network.dto.MessageDto
import ru.telvoro.torsanix.domain.entity.dialog.MessageDirection
import ru.telvoro.torsanix.domain.entity.dialog.MessageEntity

internal class MessageEntityMapper(
    private val attachmentEntityMapper: AttachmentEntityMapper
) : CoreMapper<MessageDto, MessageEntity> {

    /**
     * A blank string gives a null date. Otherwise the text must carry an offset; the offset is
     * then dropped, keeping the clock time as written. Malformed text throws
     * DateTimeParseException.
     */
    private fun parseDate(dateString: String): LocalDateTime? {
        return if (dateString.isBlank()) {
            null
        } else {
            LocalDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
    }

    override fun map(from: MessageDto): MessageEntity {
        return MessageEntity(
            id = from.id,
            dialogId = 0L,
            text = from.body,
            sendDate = parseDate(from.sentAt),
            messageDirection = MessageDirection.fromString(from.direction),
            attachments = from.attachments.map { attachmentEntityMapper.map(it) },
        )
    }
}
