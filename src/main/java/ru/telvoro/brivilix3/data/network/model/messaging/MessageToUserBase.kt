/*
 * Describes one message delivered to a user as a kotlinx.serialization class whose snake_case JSON
 * keys map to camelCase properties through SerialName. Nested author, rich media, button and
 * widget data decode through their own serializers, and the receive time passes through
 * TimestampStringSerializer into a ZonedDateTime.
 */
package ru.telvoro.brivilix3.data.network.model.messaging

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.MessageStatus
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.network.model.ServerMessageType
import ru.telvoro.brivilix3.data.network.model.UserInfo
import ru.telvoro.brivilix3.data.network.model.button.MessageButton
import ru.telvoro.brivilix3.data.network.model.widget.WidgetDataPayload
import ru.telvoro.brivilix3.data.serializer.TimestampStringSerializer

/**
 * Every property has a default, so a payload missing keys still decodes: absent ids become 0,
 * absent objects null, absent enums UNKNOWN.
 */
@Serializable
class MessageToUserBase(
    val id: Long = 0,
    @SerialName("reply_id")
    val replyId: Long = 0,
    val author: UserInfo? = null,
    @SerialName("to_user_id")
    val toUserId: String = "",
    @SerialName("message_type")
    val messageType: ServerMessageType = ServerMessageType.UNKNOWN,
    @SerialName("message_status")
    val messageStatus: MessageStatus = MessageStatus.UNKNOWN,
    @SerialName("receive_datetime")
    @Serializable(TimestampStringSerializer::class)
    val receiveDatetime: ZonedDateTime? = null,
    @SerialName("dialog_id")
    val dialogId: Long = 0,
    val message: String = "",
    @SerialName("rich_media")
    val richMedia: RichMedia? = null,
    @SerialName("idempotency_id")
    val idempotencyId: String = "",
    val buttons: List<MessageButton> = listOf(),
    @SerialName("widget_data")
    val widget: WidgetDataPayload? = null,
)
