/*
 * Lists message type values, each serialized under the lowercase name in its @SerialName; UNKNOWN
 * matches only the literal "unknown".
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MessageType {
    @SerialName("user")
    USER,

    @SerialName("bot")
    BOT,

    @SerialName("system")
    SYSTEM,

    @SerialName("outbound")
    OUTBOUND,

    @SerialName("unknown")
    UNKNOWN
}
