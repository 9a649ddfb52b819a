/*
 * Serializable record of one uploaded file: its url plus optional width, height, MIME type, size
 * and name, read from snake_case JSON keys.
 */
package ru.telvoro.brivilix3.data.network.model.uploads

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must appear in the JSON; only url must be non-null.
 */
@Serializable
class SingleUpload(
    val url: String,
    val width: Int?,
    val height: Int?,
    @SerialName("mime_type")
    val mimeType: String?,
    @SerialName("file_size")
    val fileSize: Long?,
    @SerialName("file_name")
    val fileName: String?
)
