/*
 * Routes one attachment's upload outcome by kind. The presenter creates one instance of each kind
 * for every upload and reaches the view, router and file picker actions through the presenter's
 * public fields.
 */
package app.conversation

import app.dialog.model.NewAttachmentViewEntity

/**
 * Kind 0 handles a failed attachment upload; kind 1 handles the id returned by a finished upload.
 */
class AttachmentCallback(val presenter: ConversationNewMessagePresenter, val attachment: NewAttachmentViewEntity, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                presenter.view?.removeAttachment(attachment)
                presenter.router.openSettings()
                return true
            }
            else -> {
                // The cast expects the upload result to be a String; any other value throws
                // ClassCastException.
                val uploadedId = p1 as String
                presenter.view?.showAttachmentError(attachment, uploadedId)
                presenter.filePickerActions.shareFile(uploadedId, attachment.extension, attachment.uri)
                return Unit
            }
        }
    }
}
