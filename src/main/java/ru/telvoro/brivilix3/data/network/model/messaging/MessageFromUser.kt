/*
 * Pairs a user message payload with its token, serialized under the JSON key jwt_token.
 */
package ru.telvoro.brivilix3.data.network.model.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MessageFromUser(
    @SerialName("jwt_token") val token: String,
    val payload: MessageFromUserBase
)
