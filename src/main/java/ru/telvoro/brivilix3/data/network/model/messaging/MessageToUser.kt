/*
 * Serializable envelope pairing a message payload with an integer mobile_message_type; neither has
 * a default, so both keys are required.
 */
package ru.telvoro.brivilix3.data.network.model.messaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MessageToUser(
    val payload: MessageToUserBase,
    @SerialName("mobile_message_type")
    val mobileMessageType: Int

)
