/*
 * Serializable request body holding a single flag, written under the name is_pinned.
 */
package ru.telvoro.brivilix3.data.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OfferPinRequest(
    @SerialName("is_pinned") val isPinned: Boolean
)
