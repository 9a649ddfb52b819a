/*
 * Serializable request body carrying one nullable string, sent under the key pinned_at.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PinChatRequest(
    @SerialName("pinned_at")
    val pinnedAt: String?
)
