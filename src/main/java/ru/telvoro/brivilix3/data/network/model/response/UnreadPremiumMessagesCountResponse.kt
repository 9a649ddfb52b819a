package ru.telvoro.brivilix3.data.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Number of unread premium dialog messages; an absent or null count is read as zero by callers.
 */
@Serializable
class UnreadPremiumMessagesCountResponse(
    @SerialName("count") val count: Int? = null,
)
