/*
 * Deserializes one message search hit from JSON: message id, plain text, and a formatted text
 * version.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchMessageHit(
    val id: Long,
    @SerialName("message_text")
    val messageText: String,
    @SerialName("formatted_message_text")
    val formattedMessageText: String,
)
