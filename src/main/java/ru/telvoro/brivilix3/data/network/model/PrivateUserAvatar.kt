/*
 * Avatar image record whose url and checksum must be present; the other fields use the same
 * snake_case keys and zero or empty defaults as MediaUrl.
 */
package ru.telvoro.brivilix3.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PrivateUserAvatar(
    val url: String,
    val checksum: String,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("mime_type") val mimeType: String = "",
    @SerialName("file_name") val fileName: String = "",
    @SerialName("file_size") val fileSize: Long = 0,
)
