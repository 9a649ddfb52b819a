/*
 * Mutable message record carrying its attachments; every field has a default, with signStatus
 * starting as NOT_REQUIRED and attachments empty.
 */
package app.dbinfo

data class MessageDbEntity(
    var id: Long = 0,
    var dialogId: Long = 0,
    var text: String = "",
    var senderName: String = "",
    var sentDate: Long = 0,
    var messageDirection: String = "",
    var signRequiredBeforeDate: Long = 0,
    var sign: String = "",
    var important: Boolean = false,
    var readByClient: Boolean = false,
    var signStatus: String = "NOT_REQUIRED",
    val attachments: List<AttachmentDbEntity> = emptyList(),
)
