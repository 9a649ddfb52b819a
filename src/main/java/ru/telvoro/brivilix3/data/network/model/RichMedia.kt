/*
 * Pairs one RichMediaType with a MediaUrl list; neither has a default, so both JSON keys are
 * required.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RichMedia (
    @SerialName("type")
    val type: RichMediaType,
    @SerialName("media")
    val media: List<MediaUrl>,
)
