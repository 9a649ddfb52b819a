/*
 * Lists the event kinds exchanged as snake_case strings through SerialName: creation, update and
 * deletion of chats and of messages, a chat error, and a value for the literal string unknown.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EventType {
    @SerialName("chat_created")
    CHAT_CREATED,

    @SerialName("chat_updated")
    CHAT_UPDATED,

    @SerialName("chat_deleted")
    CHAT_DELETED,

    @SerialName("message_created")
    MESSAGE_CREATED,

    @SerialName("message_updated")
    MESSAGE_UPDATED,

    @SerialName("message_deleted")
    MESSAGE_DELETED,

    @SerialName("chat_error")
    CHAT_ERROR,

    @SerialName("unknown")
    UNKNOWN
}
