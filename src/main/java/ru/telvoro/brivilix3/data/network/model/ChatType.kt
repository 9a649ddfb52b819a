/*
 * Maps the wire strings for chat kinds to enum values through SerialName, including a value for
 * the literal string unknown.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatType {
    @SerialName("delivery")
    DELIVERY,

    @SerialName("outbound")
    OUTBOUND,

    @SerialName("premium")
    PREMIUM,

    @SerialName("support")
    SUPPORT,

    @SerialName("unknown")
    UNKNOWN
}
