/*
 * Holds a media link with optional metadata for kotlinx.serialization; when a field other than url
 * is missing from the input, it takes its zero or empty default.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MediaUrl(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("mime_type") val mimeType: String = "",
    @SerialName("file_name") val fileName: String = "",
    @SerialName("file_size") val fileSize: Long = 0,
)
