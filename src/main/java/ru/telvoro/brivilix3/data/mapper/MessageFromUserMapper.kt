/*
 * Builds outgoing websocket packets on behalf of the chat user. Each public method picks a private
 * payload builder and wraps the result with the access token currently stored in preferences.
 * Every payload carries the API version, the stored public user id, the user agent and the client
 * type, all read at call time. New messages, typing events and attachments get a fresh random
 * idempotency id on each call. Status updates reuse the id and idempotency id of an existing
 * message.
 */
package ru.telvoro.brivilix3.data.mapper

import android.annotation.SuppressLint
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import ru.telvoro.brivilix3.ChatConfig
import ru.telvoro.brivilix3.data.network.model.MessageStatus
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.UserMessageType
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUser
import ru.telvoro.brivilix3.data.network.model.messaging.MessageFromUserBase
import ru.telvoro.brivilix3.domain.model.ChatAttachments
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.tools.InternalPreferences
import ru.telvoro.brivilix3.framework.extension.toMediaUrl
import ru.telvoro.brivilix3.framework.extension.toRichMediaType

/**
 * Подготовка сообщений от лица пользователя (текстовые, файлы, кнопки и пр.)
 */
@Reusable
class MessageFromUserMapper @Inject constructor(
    private val config: ChatConfig,
    private val preferences: InternalPreferences,
) {
    /**
     * Служебная обертка
     * @return [MessageFromUserBase]
     */
    private fun payloadForSending(text: String, replyId: Long? = null): MessageFromUserBase {
        // Media is passed as null for plain text. replyId stays null unless the caller passes a
        // reply target.
        return MessageFromUserBase(
            messageType = UserMessageType.REGULAR,
            messageStatus = MessageStatus.CREATE,
            version = WEBSOCKET_API_VERSION,
            idempotencyId = UUID.randomUUID().toString(),
            authorId = preferences.publicUserId,
            userAgent = config.getUserAgent(),
            application = config.client.type,
            message = text,
            replyId = replyId,
            media = null,
        )
    }

    /**
     * Служебная обертка
     * @return [MessageFromUserBase]
     */
    private fun payloadForStatusUpdate(
        item: MessageItem,
        newStatus: MessageStatus,
    ): MessageFromUserBase {
        // Only the type, status, ids and client fields are passed. No message text or media is
        // given for a status change.
        return MessageFromUserBase(
            messageType = UserMessageType.REGULAR,
            messageStatus = newStatus,
            version = WEBSOCKET_API_VERSION,
            id = item.id,
            idempotencyId = item.idempotencyId,
            authorId = preferences.publicUserId,
            userAgent = config.getUserAgent(),
            application = config.client.type,
        )
    }

    /**
     * Служебная обертка
     * @return [MessageFromUserBase]
     */
    private fun payloadForUserTyping(text: String): MessageFromUserBase {
        // Typing events use the KEYPRESS type and the KEYPRESS_CLIENT status, and they carry the
        // given text.
        return MessageFromUserBase(
            messageType = UserMessageType.KEYPRESS,
            messageStatus = MessageStatus.KEYPRESS_CLIENT,
            version = WEBSOCKET_API_VERSION,
            authorId = preferences.publicUserId,
            userAgent = config.getUserAgent(),
            idempotencyId = UUID.randomUUID().toString(),
            application = config.client.type,
            message = text,
        )
    }

    /**
     * Служебная обертка
     * @return List<[MessageFromUserBase]>
     */
    @SuppressLint("NewApi")
    private fun payloadsForAttachments(
        upload: ChatAttachments,
    ): List<MessageFromUserBase> { // при множественной загрузке файлов возвращается список с несколькими элементами
        // Produces one payload per file, each with its own idempotency id, empty text and a single
        // media URL. All payloads share the upload's media type. An empty file list gives an empty
        // result.
        return upload.files.map {
            MessageFromUserBase(
                messageType = UserMessageType.REGULAR,
                messageStatus = MessageStatus.CREATE,
                version = WEBSOCKET_API_VERSION,
                authorId = preferences.publicUserId,
                userAgent = config.getUserAgent(),
                idempotencyId = UUID.randomUUID().toString(),
                application = config.client.type,
                message = "",
                media = RichMedia(
                    type = upload.type.toRichMediaType(),
                    media = listOf(it.toMediaUrl()),
                )
            )
        }
    }

    /**
     * @return List<[MessageFromUser]> - multiple objects for many attachment items
     */
    fun mapAttachments(upload: ChatAttachments): List<MessageFromUser> {
        // Each resulting packet is wrapped with the stored access token, and the order of the
        // files is kept.
        return payloadsForAttachments(upload).map {
            MessageFromUser(preferences.accessToken, it)
        }
    }

    fun mapButton(button: ChatButton): MessageFromUser {
        // Example: title "Yes" and command "/yes" become "[Yes](/yes)". It is sent as an ordinary
        // text message with no reply id.
        val markdownLink = "[${button.title}](${button.command})"
        return MessageFromUser(preferences.accessToken, payloadForSending(markdownLink))
    }

    fun mapMessage(text: String, replyId: Long?): MessageFromUser {
        return MessageFromUser(preferences.accessToken, payloadForSending(text, replyId))
    }

    /**
     * The new status is tied to the existing message through its id and idempotency id, which the
     * payload builder copies from the item.
     */
    fun mapStatusUpdate(item: MessageItem, newStatus: MessageStatus): MessageFromUser {
        return MessageFromUser(preferences.accessToken, payloadForStatusUpdate(item, newStatus))
    }

    fun mapUserTypedText(text: String): MessageFromUser {
        return MessageFromUser(preferences.accessToken, payloadForUserTyping(text))
    }

    private companion object {
        /** Используем именно эту версию в payload пакета */
        const val WEBSOCKET_API_VERSION = "1.0.0"
    }
}
