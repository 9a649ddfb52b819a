/*
 * Maps the JSON strings "public", "private" and "consultant" to user kinds during serialization.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    @SerialName("public")
    PUBLIC,

    @SerialName("private")
    PRIVATE,

    @SerialName("consultant")
    CONSULTANT
}
