/*
 * Maps the server's snake_case message type strings to enum constants through
 * kotlinx.serialization.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ServerMessageType {
    @SerialName("public_user")
    PUBLIC_USER,

    @SerialName("private_user")
    PRIVATE_USER,

    @SerialName("system")
    SYSTEM,

    @SerialName("to_bot")
    TO_BOT,

    @SerialName("from_bot")
    FROM_BOT,

    @SerialName("keypress")
    KEYPRESS,

    /**
     * Decodes only the literal "unknown"; other unlisted names get no fallback here.
     */
    @SerialName("unknown")
    UNKNOWN
}
