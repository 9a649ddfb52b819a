/*
 * Describes a chat media file by its URLs, dimensions, type, name and size; as a data class,
 * instances compare by value.
 */
package ru.telvoro.brivilix3.domain.model.basic

data class ChatMediaUrl(
    val mainUrl: String,
    val thumbnailUrl: String,
    val width: Int,
    val height: Int,
    val mimeType: String,
    val fileName: String,
    val fileSize: Long,
    val sizeLabel: String,
)
