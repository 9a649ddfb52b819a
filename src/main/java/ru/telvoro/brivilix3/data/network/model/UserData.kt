/*
 * Deserializes a user's profile; a missing avatar becomes null and a missing display name empty.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserData(
    val username: String,
    val avatar: MediaUrl? = null,
    @SerialName("display_name")
    val displayName: String = ""
)
