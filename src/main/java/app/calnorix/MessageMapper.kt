/*
 * Converts a server message DTO into a message entity, parsing its two date strings with the
 * injected format and building an attachment entity for each attachment. dialogId is set to 0, and
 * the caller is expected to fill it in, as ConversationMapper does with copy.
 */
package app.calnorix

import java.text.SimpleDateFormat
import java.util.Locale
import ru.telvoro.torririo.data.mapper.DataMapper
import ru.telvoro.torririo.data.network.dto.MessageDto
import ru.telvoro.torririo.domain.entity.AttachmentEntity
import ru.telvoro.torririo.domain.entity.AttachmentStatusEntity
import ru.telvoro.torririo.domain.entity.MessageDirection
import ru.telvoro.torririo.domain.entity.MessageEntity
import ru.telvoro.torririo.domain.entity.MessageSignStatus

internal class MessageMapper(
    attachmentApiMapper: AttachmentDataMapper,
    private val backendDateFormat: SimpleDateFormat
) : DataMapper<MessageDto, MessageEntity> {

    /**
     * A blank sentDate or signBefore yields null; a non-blank string the format cannot read makes
     * SimpleDateFormat.parse throw ParseException. Attachments with id -1 are skipped.
     */
    fun map(data: MessageDto): MessageEntity {
        return MessageEntity(
            id = data.id,
            dialogId = 0L,
            text = data.body,
            senderName = data.sender,
            sentDate = if (data.sentDate.isBlank()) null else backendDateFormat.parse(data.sentDate),
            messageDirection = MessageDirection.fromString(data.direction),
            signRequiredBeforeDate = if (data.signBefore.isBlank()) null else backendDateFormat.parse(data.signBefore),
            sign = data.sign,
            important = data.important,
            readByClient = data.read,
            attachments = data.attachments
                .filterNot { it.id == FAKE_ENTITY_ID  }
                .map {
                    // The extension is lowercased with Locale.ROOT so the result does not vary
                    // with the device locale, e.g. "PDF" becomes "pdf".
                    AttachmentEntity(
                        it.id,
                        it.messageId,
                        it.fileDmsId,
                        it.name,
                        it.extension.lowercase(Locale.ROOT),
                        it.size,
                        AttachmentStatusEntity.fromValue(it.attachmentStatus)
                    )
                },
            messageSignStatus = MessageSignStatus.fromValue(data.signStatus)
        )
    }

    companion object {

        private const val FAKE_ENTITY_ID = -1L
    }
}
