/*
 * Removes one attachment from the new-message draft. It drops the entity from the presenter's list
 * and disposes any upload stored under its path. When the path is set, it also asks the server to
 * remove the file from the presenter's current folder.
 */
package app.conversation

import app.compose.screens4.CaseDispatchFunction
import app.compose.util.UiHelpers
import app.dialog.model.NewAttachmentViewEntity
import kotlin.jvm.internal.FunctionReferenceImpl

class CancelUploadAttachmentFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val attachmentEntity = p1 as NewAttachmentViewEntity
        val presenter = receiver as ConversationNewMessagePresenter
        presenter.attachments.remove(attachmentEntity)
        // The lookup uses the same path key as uploadAttachmentToFolder. When no upload is stored
        // under that key, nothing is disposed.
        presenter.uploadDisposables[attachmentEntity.path]?.dispose()
        // Only an attachment that already has a server id has to be removed from the folder
        if (attachmentEntity.path.isNotBlank()) {
            val map = HashMap<String, Any>()
            map["folder_id"] = presenter.folderId
            map["attachment_id"] = attachmentEntity.path
            val disposable = UiHelpers.liftWithHandler(presenter.removeAttachment.A(map), CaseDispatchFunction(20)).subscribe()
            presenter.disposables.add(disposable)
        }
        return Unit
    }
}
