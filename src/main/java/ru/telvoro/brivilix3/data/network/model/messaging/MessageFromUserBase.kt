/*
 * Describes the payload of a message a user sends, mapping snake_case JSON keys such as reply_id
 * onto camelCase properties, with cite_message_id exposed as quotedMessageId.
 */
package ru.telvoro.brivilix3.data.network.model.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.MessageStatus
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.UserMessageType

/**
 * Decoding succeeds without the null-defaulted fields, but version, type, status, author, user
 * agent, idempotency id and application must be present.
 */
@Serializable
class MessageFromUserBase(
    val id: Long? = null,
    @SerialName("reply_id")
    val replyId: Long? = null,
    val version: String,
    @SerialName("message_type")
    val messageType: UserMessageType,
    @SerialName("message_status")
    val messageStatus: MessageStatus,
    @SerialName("author_id")
    val authorId: String,
    @SerialName("user_agent")
    val userAgent: String,
    @SerialName("idempotency_id")
    val idempotencyId: String,
    val application: Int,
    val message: String? = null,
    @SerialName("dialog_id")
    val dialogId: Long? = null,
    @SerialName("rich_media")
    val media: RichMedia? = null,
    @SerialName("cite_message_id")
    val quotedMessageId: Int? = null,
)
