package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Number of unread support dialog messages, shaped like [UnreadPremiumMessagesCountResponse].
 */
@Serializable
class UnreadMessagesCountResponse(
    @SerialName("count") val count: Int? = null,
)
