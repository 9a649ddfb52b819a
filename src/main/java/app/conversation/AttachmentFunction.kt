/*
 * Reacts to the result of an attachment download. On failure it hides the attachment in the
 * presenter's view and passes the error to handleError, returning true. On success it stores the
 * downloaded file on the attachment and shows it as downloading.
 */
package app.conversation

import java.io.File
import java.util.Objects
import logging.DocumentLogger
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity

// Index 0 handles a failed attachment download, index 1 a downloaded file
class AttachmentFunction private constructor(
    val index: Int,
    val presenter: ConversationDialogDetailsPresenter,
    val attachment: AttachmentViewEntity
) : Function1<Any?, Any?> {

    /**
     * Passing the presenter first selects index 0, the Throwable branch; the attachment-first
     * constructor below selects 1.
     */
    constructor(presenter: ConversationDialogDetailsPresenter, attachment: AttachmentViewEntity) :
        this(0, presenter, attachment)

    constructor(attachment: AttachmentViewEntity, presenter: ConversationDialogDetailsPresenter) :
        this(1, presenter, attachment)

    override fun invoke(v1: Any?): Any? =
        when (index) {
            0 -> {
                val throwable = v1 as Throwable
                presenter.view.hideAttachment(attachment)
                presenter.handleError(throwable)
                true
            }
            else -> {
                val file = v1 as File
                Objects.toString(attachment.fullName)
                DocumentLogger.logDebug()
                // The File object is swapped only when the name differs.
                if (file.name != attachment.file.name) {
                    attachment.file = file
                }
                presenter.view.showAttachmentDownloading(attachment)
                Unit
            }
        }
}
