/*
 * Contract for composing a message. The view streams send, recipient, subject, attach and cancel
 * clicks, plus changes to the subject text, and it reports how many recipients there are. It
 * renders recipients, attachments, per-attachment errors, validation errors and the sending state.
 * The presenter takes an attachment limit, loads a draft by message id and can be destroyed.
 */
package ru.telvoro.torririo.presentation.contract

import app.dialog.model.NewAttachmentViewEntity
import io.reactivex.Observable

interface ConversationNewMessageContract {
    interface View : BaseView {
        fun getSendClicks(): Observable<*>
        fun getRecipientClicks(): Observable<*>
        fun getSubjectClicks(): Observable<*>
        fun getAttachClicks(): Observable<*>
        fun getCancelClicks(): Observable<*>

        fun getSubjectChanges(): Observable<*>
        fun getRecipientsCount(): Int
        fun setSubject(subject: CharSequence)

        fun showValidationError()
        fun showSending()
        fun closeScreen()
        fun showProgress()

        fun clearForm()
        fun showRecipients(recipients: ArrayList<*>)
        fun showAttachments(source: ArrayList<NewAttachmentViewEntity>)

        /**
         * The error is reported per attachment, together with the file name to display.
         */
        fun showAttachmentError(attachment: NewAttachmentViewEntity, fileName: String)
        fun removeAttachment(attachment: NewAttachmentViewEntity)
        fun showAttachment(attachment: NewAttachmentViewEntity)

        fun hideKeyboard()
        fun clearSubject()
    }

    interface Presenter : BasePresenter<View> {
        fun setAttachmentsLimit(limit: Int)
        fun loadDraft(messageId: Long)
        fun destroy()
    }
}
