/*
 * Describes the JSON shape of a server-sent event: an event type plus a payload left as an
 * undecoded JsonElement. The nested internal classes describe chat, message and chat-error payload
 * shapes. Each uses kotlinx.serialization defaults so that absent keys decode to placeholder
 * values rather than failing.
 */
package ru.telvoro.brivilix3.data.network.model.sse

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.telvoro.brivilix3.data.network.model.ChatType
import ru.telvoro.brivilix3.data.network.model.EventType
import ru.telvoro.brivilix3.data.network.model.MessageType
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.UserInfo
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.serializer.TimestampStringSerializer

/**
 * A missing event_type key decodes as EventType.UNKNOWN, but payload has no default, so an event
 * without it fails to decode.
 */
@Serializable
class SseEventResponse(
    @SerialName("event_type") val eventType: EventType = EventType.UNKNOWN,
    val payload: JsonElement
) {
    /**
     * Both keys are required here, so a user entry lacking either one fails the whole payload.
     */
    @Serializable
    internal class User(
        @SerialName("user_id") val userId: String,
        @SerialName("allowed_to_write") val allowedToWrite: Boolean
    )

    /**
     * Only chat_id is required. Absent text fields become empty strings, priority becomes -1, and
     * image and pinned_at become null, so callers cannot tell an absent key from one sent with
     * those values.
     */
    @Serializable
    internal class ChatEventPayload(
        @SerialName("chat_id") val chatId: String,
        @SerialName("chat_type") val chatType: ChatType = ChatType.UNKNOWN,
        @SerialName("external_id") val externalId: String = "",
        val icon: String = "",
        val title: String = "",
        val subtitle: String = "",
        @SerialName("short_text") val shortText: String = "",
        val priority: Int = -1,
        val image: RichMedia? = null,
        val users: List<User> = emptyList(),
        @Serializable(TimestampStringSerializer::class)
        @SerialName("pinned_at")
        val pinnedAt: ZonedDateTime? = null
    )

    /**
     * Only message_id and created_at are required. Null delivered_at or read_at means the key was
     * absent.
     */
    @Serializable
    internal class MessageEventPayload(
        @SerialName("message_id") val messageId: Long,
        @Serializable(TimestampStringSerializer::class)
        @SerialName("created_at")
        val createdAt: ZonedDateTime,
        @Serializable(TimestampStringSerializer::class)
        @SerialName("delivered_at")
        val deliveredAt: ZonedDateTime? = null,
        @Serializable(TimestampStringSerializer::class)
        @SerialName("read_at")
        val readAt: ZonedDateTime? = null,
        @SerialName("chat_id") val chatId: String = "",
        @SerialName("idempotency_id") val idempotencyId: String = "",
        @SerialName("message_text") val messageText: String = "",
        @SerialName("external_id") val externalId: String = "",
        @SerialName("message_type") val messageType: MessageType? = null,
        @SerialName("user_id") val userId: String = "",
        @SerialName("user_info") val userInfo: UserInfo? = null,
        @SerialName("rich_media") val richMedia: RichMedia? = null,
        val buttons: List<MessageButton> = emptyList()
    )

    /**
     * The idempotency key here is read from message_idempotency_id, not idempotency_id. An absent
     * message_id decodes as 0.
     */
    @Serializable
    internal class ChatErrorEventPayload(
        @SerialName("chat_id") val chatId: String,
        @SerialName("error_message") val errorMessage: String,
        @SerialName("message_id") val messageId: Long = 0,
        @SerialName("message_idempotency_id") val idempotencyId: String = "",
    )
}
