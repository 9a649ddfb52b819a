/*
 * Describes one message from a dialog's history as decoded by kotlinx.serialization, with each
 * property bound to a snake_case key. The two timestamps and the message type are decoded by
 * custom serializers, and the message type falls back to STANDARD when its key is absent. Author
 * details, rich media, buttons and widget data arrive as nested objects.
 */
package ru.telvoro.brivilix3.data.network.model.history

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataPayload
import ru.telvoro.brivilix3.data.serializer.MessageTypeSerializer
import ru.telvoro.brivilix3.data.serializer.TimestampStringSerializer
import java.time.ZonedDateTime

/**
 * Only direction and idempotencyId have no default, so decoding input that lacks either key fails.
 * Any other missing key takes its default: zero for ids and status, empty strings, false flags, an
 * empty button list, and null for timestamps and nested objects.
 */
@Serializable
class HistoryMessageItem (
    @SerialName("id")
    val id: Long = 0L,

    @SerialName("dialog_id")
    val dialogId: Long = 0L,

    @SerialName("reply_id")
    val replyId: Long = 0L,

    @SerialName("public_user_id")
    val publicUserId: String = "",

    @SerialName("private_user_id")
    val privateUserId: String = "",

    @SerialName("changed")
    @Serializable(with = TimestampStringSerializer::class)
    val changedTimestamp: ZonedDateTime? = null,

    @SerialName("delivered")
    @Serializable(with = TimestampStringSerializer::class)
    val deliveredTimestamp: ZonedDateTime? = null,

    @SerialName("direction")
    val direction: Int,

    @SerialName("message_type")
    @Serializable(with = MessageTypeSerializer::class)
    val messageType: HistoryMessageType = HistoryMessageType.STANDARD,

    @SerialName("external_message_id")
    val externalMessageId: String = "",

    @SerialName("is_delivered")
    val isDelivered: Boolean = false,

    @SerialName("is_readed")
    val isRead: Boolean = false,

    @SerialName("is_failed")
    val isFailed: Boolean = false,

    @SerialName("status")
    val status: Int = 0,

    @SerialName("message_text")
    val message: String = "",

    @SerialName("rich_media")
    val richMedia: RichMedia? = null,

    @SerialName("idempotency_id")
    val idempotencyId: String,

    @SerialName("author_info")
    val author: HistoryMessageAuthor? = null,

    @SerialName("buttons")
    val buttons: List<MessageButton> = emptyList(),

    @SerialName("widget_data")
    val widget: WidgetDataPayload? = null,
)
