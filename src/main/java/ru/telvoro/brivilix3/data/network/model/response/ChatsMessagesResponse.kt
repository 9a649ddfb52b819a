/*
 * Describes one page of chat messages as decoded by kotlinx.serialization, mapping snake_case JSON
 * keys onto Kotlin properties. The outer response holds the message items plus a message id for
 * requesting the next page. Each item's timestamps are parsed from strings into ZonedDateTime by
 * TimestampStringSerializer.
 */
package ru.telvoro.brivilix3.data.network.model.response

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.AvailableActions
import ru.telvoro.brivilix3.data.network.model.MessageType
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.UserInfo
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.serializer.TimestampStringSerializer

/**
 * The messages key is required, while a missing next_start_message_id decodes as 0.
 */
@Serializable
class ChatsMessagesResponse(
    val messages: List<Item>,
    @SerialName("next_start_message_id")
    val nextStartMessageId: Long = 0
) {
    /**
     * Decoding fails if message_id, created_at, chat_id or idempotency_id is missing. If
     * external_id or user_id is absent it becomes an empty string, but an explicit JSON null stays
     * null. A missing message_type becomes MessageType.UNKNOWN, and missing buttons become an
     * empty list.
     */
    @Serializable
    class Item(
        @SerialName("message_id") val messageId: Long,
        @SerialName("created_at") @Serializable(with = TimestampStringSerializer::class) val createdAt: ZonedDateTime,
        @SerialName("delivered_at") @Serializable(with = TimestampStringSerializer::class) val deliveredAt: ZonedDateTime? = null,
        @SerialName("read_at") @Serializable(with = TimestampStringSerializer::class) val readAt: ZonedDateTime? = null,
        @SerialName("chat_id") val  chatId: String,
        @SerialName("idempotency_id") val idempotencyId: String,
        @SerialName("message_text") val messageText: String = "",
        @SerialName("external_id") val externalId: String? = "",
        @SerialName("message_type") val messageType: MessageType = MessageType.UNKNOWN,
        @SerialName("user_id") val userId: String? = "",
        @SerialName("user_info") val userInfo: UserInfo? = null,
        @SerialName("actions") val actions: AvailableActions? = null,
        @SerialName("buttons") val buttons: List<MessageButton> = listOf(),
        @SerialName("rich_media") val richMedia: RichMedia? = null,
        @SerialName("start_at") @Serializable(with = TimestampStringSerializer::class) val startAt: ZonedDateTime? = null,
        @SerialName("expire_at") @Serializable(with = TimestampStringSerializer::class) val expireAt: ZonedDateTime? = null,
    )
}
