/*
 * Immutable record of one message attachment, tied to its message by messageId.
 */
package app.dbinfo

data class AttachmentDbEntity(
    val id: Long,
    val messageId: Long,
    val fileDmsId: String,
    val name: String,
    val extension: String,
    val size: Long,
    val status: String,
)
