/*
 * Maps a nested JSON object whose user_id key becomes userId, which is empty when the key is
 * absent.
 */
package ru.telvoro.brivilix3.data.network.model.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AdditionalUserPayload(
    @SerialName("user_id")
    val userId: String = "",
)
