/*
 * Maps one message row and its attachment rows into a MessageEntity, copying most fields one to
 * one. Timestamps stored as 0 mean no value and become null; any other value becomes a Date.
 * Status and direction fields go through the entities' fromValue and fromString lookups.
 */
package app.signing

import app.dbinfo.MessageDbEntity
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.domain.entity.AttachmentEntity
import ru.telvoro.torririo.domain.entity.AttachmentStatusEntity
import ru.telvoro.torririo.domain.entity.MessageDirection
import ru.telvoro.torririo.domain.entity.MessageEntity
import ru.telvoro.torririo.domain.entity.MessageSignStatus
import java.util.Date

internal class MessageEntityMapper2(
    attachmentEntityMapper: TorriRioDataMapper,
) : DataMapper<MessageDbEntity, MessageEntity> {

    fun toMessageEntity(data: MessageDbEntity): MessageEntity {
        val id = data.id
        val dialogId = data.dialogId
        val text = data.text
        val senderFullName = data.senderName
        // A sentDate of 0 gives a null createdDate, while 1000 gives a Date one second after the
        // epoch, because Date takes milliseconds.
        val createdDate = data.sentDate.run {
            if (this == 0L) null else Date(this)
        }
        val direction = MessageDirection.fromString(data.messageDirection)
        // The same zero rule applies here, so a signRequired of null means the row stored no
        // sign-by deadline.
        val signRequired = data.signRequiredBeforeDate.run {
            if (this == 0L) null else Date(this)
        }
        val sign = data.sign
        val important = data.important
        val read = data.readByClient
        // Attachments are converted inline in row order, one AttachmentEntity per attachment row.
        val attachments = data.attachments.map {
            val attachmentId = it.id
            val messageId = it.messageId
            val dmsId = it.fileDmsId
            val fileName = it.name
            // The extension is lowercased, so "PDF" and "pdf" both yield the format "pdf".
            val format = it.extension.lowercase()
            val size = it.size
            val status = AttachmentStatusEntity.fromValue(it.status)
            AttachmentEntity(
                attachmentId,
                messageId,
                dmsId,
                fileName,
                format,
                size,
                status
            )
        }
        val signStatus = MessageSignStatus.fromValue(data.signStatus)
        return MessageEntity(
            id,
            dialogId,
            text,
            senderFullName,
            createdDate,
            direction,
            signRequired,
            sign,
            important,
            read,
            attachments,
            signStatus
        )
    }
}
