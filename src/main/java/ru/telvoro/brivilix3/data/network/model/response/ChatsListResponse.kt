/*
 * Models a chat-list JSON response for kotlinx.serialization, mapping snake_case keys onto chat
 * items and their participants, with the last message reusing the message response item type.
 */
package ru.telvoro.brivilix3.data.network.model.response

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brivilix3.data.network.model.ChatType
import ru.telvoro.brivilix3.data.network.model.RichMedia
import ru.telvoro.brivilix3.data.serializer.TimestampStringSerializer

/**
 * The chats list has no default, so a response without that key fails to decode.
 */
@Serializable
class ChatsListResponse(
    val chats: List<Item>,
) {

    /**
     * Only chat_id is required; absent keys take their defaults, e.g. missing chat_type becomes
     * ChatType.UNKNOWN and missing pinned_at becomes null.
     */
    @Serializable
    class Item(
        @SerialName("chat_id")
        val chatId: String,

        @SerialName("chat_type")
        val chatType: ChatType = ChatType.UNKNOWN,

        @SerialName("external_id")
        val externalId: String = "",

        val icon: String = "",

        val title: String = "",

        val subtitle: String = "",

        @SerialName("short_text")
        val shortText: String = "",

        val priority: Int = 0,

        val image: RichMedia? = null,

        val users: List<User> = emptyList(),

        @SerialName("pinned_at")
        @Serializable(TimestampStringSerializer::class)
        val pinnedAt: ZonedDateTime? = null,

        @SerialName("last_message")
        val lastMessage: ChatsMessagesResponse.Item? = null,
    )

    /**
     * Both keys are required, so an entry lacking allowed_to_write fails decoding.
     */
    @Serializable
    class User(
        @SerialName("user_id")
        val userId: String,

        @SerialName("allowed_to_write")
        val allowedToWrite: Boolean,
    )
}
