/*
 * Defines the action kinds a notification can request. Each constant is tied to the hyphenated
 * string that appears in JSON.
 */
package ru.telvoro.brivilix3.data.network.model.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Acceptable values for the "action" field of [NotificationAction].
 */
@Serializable
enum class NotificationActionType {
    /**
     * The JSON strings and constant names differ: "bot-rate" decodes to RATE_BOT, and a string not
     * listed here fails to decode.
     */
    @SerialName("open-chat")
    OPEN_CHAT,
    @SerialName("bot-rate")
    RATE_BOT,
    @SerialName("operator-rate")
    RATE_OPERATOR,
    @SerialName("send-message")
    SEND_MESSAGE,
    @SerialName("open-link")
    OPEN_LINK,
    @SerialName("open-outbound-message")
    OPEN_OUTBOUND_MESSAGE,
    @SerialName("open-premium-chat")
    OPEN_PREMIUM_CHAT
}
