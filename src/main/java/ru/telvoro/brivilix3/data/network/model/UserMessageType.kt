/*
 * Maps the JSON strings "regular" and "keypress" to kinds of user message.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserMessageType {
    @SerialName("regular")
    REGULAR,
    @SerialName("keypress")
    KEYPRESS
}
