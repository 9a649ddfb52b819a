package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Number of chats with unread messages among the requested chat types.
 */
@Serializable
class ChatsUnreadResponse(
    @SerialName("count") val count: Int = 0,
)
