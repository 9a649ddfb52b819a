/*
 * Contract for the screen of a single dialog. The view exposes untyped Observable streams for user
 * actions: attachment, sign, reject, reply, favorite, archive, edit, delete, back, download and
 * menu clicks. It also has setters that render the dialog, its attachments, messages, loading and
 * progress. The presenter loads a dialog by id and can be destroyed.
 */
package ru.telvoro.torririo.presentation.contract

import io.reactivex.Observable
import ru.telvoro.torririo.presentation.entity.AttachmentViewEntity
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.MessageViewEntity

interface ConversationDialogDetailsContract {
    interface View : BaseView {
        fun showAttachmentDownloading(attachment: AttachmentViewEntity)
        fun hideAttachment(attachment: AttachmentViewEntity)
        fun getAttachmentsClicks(): Observable<*>

        fun setSignVisible(visible: Boolean)
        fun getSignClicks(): Observable<*>
        fun getRejectClicks(): Observable<*>
        fun getReplyClicks(): Observable<*>

        fun getFavoriteClicks(): Observable<*>
        fun getArchiveClicks(): Observable<*>
        fun getEditClicks(): Observable<*>
        fun getDeleteClicks(): Observable<*>
        fun getBackClicks(): Observable<*>
        fun getDownloadClicks(): Observable<*>
        fun getMenuClicks(): Observable<*>

        fun setLoading(loading: Boolean)
        fun showDialog(dialog: DialogViewEntity)
        fun showAttachments(attachments: List<AttachmentViewEntity>)
        fun openAttachment(attachment: AttachmentViewEntity)
        fun showMessage(message: MessageViewEntity, showedByClick: Boolean)

        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The result comes back through the callback rather than a return value, and its argument
         * is nullable, so callers must handle a null DialogViewEntity.
         */
        fun loadDialog(id: Long, info: (DialogViewEntity?) -> Unit)
        fun destroy()
    }
}
