/*
 * Lists the six rich media kinds, each decoded from the lowercase JSON string named in its
 * @SerialName; any other string has no matching constant.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RichMediaType {
    @SerialName("file")
    FILE,

    @SerialName("image")
    IMAGE,

    @SerialName("gallery")
    GALLERY,

    @SerialName("video")
    VIDEO,

    @SerialName("audio")
    AUDIO,

    @SerialName("sticker")
    STICKER,
}
