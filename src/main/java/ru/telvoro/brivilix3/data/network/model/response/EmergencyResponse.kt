package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Emergency notice for the chat screen; the message or any of its fields may be missing.
 */
@Serializable
class EmergencyResponse(
    @SerialName("message") val message: Message? = null,
) {
    @Serializable
    class Message(
        @SerialName("title") val title: String? = null,
        @SerialName("text") val text: String? = null,
    )
}
