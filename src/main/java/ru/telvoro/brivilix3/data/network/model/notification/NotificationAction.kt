/*
 * Describes one notification action as decoded by kotlinx.serialization, with its type and
 * optional target details such as a chat, link or message.
 */
package ru.telvoro.brivilix3.data.network.model.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only action is required, so decoding fails without it; any other key may be absent and then
 * stays null.
 */
@Serializable
class NotificationAction(
    val action: NotificationActionType,
    val message: String? = null,
    val link: String? = null,
    val interval: Int? = null,
    @SerialName("private_user_id") val privateUserId: String? = null,
    @SerialName("public_user_id") val publicUserId: String? = null,
    @SerialName("dialog_id") val dialogId: Long? = null,
    @SerialName("outbound_message_id") val outboundOfferId: Long? = null,
)
