/*
 * Ties a chat message's media URLs to a local path, an existence flag and a timestamp.
 */
package ru.telvoro.brivilix3.domain.model.basic

class AttachmentInfo(
    val messageId: Long,
    val idempotencyId: String,
    val mediaUrl: ChatMediaUrl,
    val localPath: String,
    val exists: Boolean,
    val timestamp: Long,
)
