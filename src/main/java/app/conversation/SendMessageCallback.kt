/*
 * Validates a new-message form and sends it through one of four use cases, or reacts to a failed
 * categories load, depending on kind. The presenter's dialogMode chooses between creating a dialog
 * and answering answerDialogId. Whether attachments were chosen decides between the plain and the
 * signing use case. Plain requests use the presenter's disposables and PresenterCallback handlers.
 * Signing requests first open the new dialog screen, go into attachmentDisposables and report
 * through StateUpdateFunction. Every request sends the presenter's current folderId with the
 * attachment list.
 */
package app.conversation

import app.zalvoria.viewmodel.StateUpdateFunction
import app.compose.util.UiHelpers
import app.dialog.model.CreateDialogDetails
import app.dialog.model.DialogActionType
import app.info.Utils2
import app.ralbevan.ui.EventFunctionAdapter
import com.google.android.material.textfield.i_2
import ru.telvoro.torririo.domain.entity.AttachmentInfo
import ru.telvoro.torririo.domain.entity.AttachmentInfos
import ru.telvoro.torririo.presentation.contract.ConversationNewMessageContract

/**
 * Kind 0 validates the entered dialog details and sends them; kind 1 handles a failed categories load.
 */
class SendMessageCallback private constructor(val presenter: ConversationNewMessagePresenter, val view: ConversationNewMessageContract.View, val kind: Int) : Function1<Any?, Any> {

    /**
     * The argument order decides the kind: presenter first gives kind 1, view first gives kind 0.
     */
    constructor(presenter: ConversationNewMessagePresenter, view: ConversationNewMessageContract.View) : this(presenter, view, 1)

    constructor(view: ConversationNewMessageContract.View, presenter: ConversationNewMessagePresenter) : this(presenter, view, 0)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val details = p1 as CreateDialogDetails
                view.closeScreen()
                // A new dialog needs a category and a subject; any message needs text or attachments
                val isValid = if (presenter.dialogMode == DialogActionType.CREATE_DIALOG && details.chosenCategoryId <= 0) {
                    presenter.view?.showCategoryError()
                    false
                } else if (presenter.dialogMode == DialogActionType.CREATE_DIALOG && details.dialogTheme.isBlank()) {
                    presenter.view?.showSubjectError()
                    false
                } else if (details.text.isNotBlank() || details.chosenAttachments.isNotEmpty()) {
                    true
                } else {
                    presenter.view?.showMessageError()
                    false
                }
                val categoryId = details.chosenCategoryId
                val subject = details.dialogTheme
                val text = details.text
                val attachments = details.chosenAttachments
                // When a check fails, its specific error has already been shown, and showFormError
                // follows in the else branch.
                if (isValid) {
                    val empty = attachments.isEmpty()
                    if (presenter.dialogMode == DialogActionType.CREATE_DIALOG) {
                        if (empty) {
                            val disposables = presenter.disposables
                            val createDialog = presenter.createDialog
                            val subject1 = subject.toString()
                            val text1 = text.toString()
                            val folderId = presenter.folderId
                            // In this branch attachments is empty, so the mapped list is always
                            // empty and only the folder id carries data.
                            val infos = AttachmentInfos(folderId, attachments.map { a -> AttachmentInfo(a.baseName + "." + a.extension.lowercase(), a.path) })
                            val map = HashMap<String, Any>()
                            map["dialog_subject"] = subject1
                            map["category_id"] = categoryId
                            map["message_text"] = text1
                            map["attachment_infos"] = infos
                            // PresenterCallback kind 2 is the handler given to liftWithHandler and
                            // kind 3 receives the result. Both are tied to presenter.disposables,
                            // which detachView disposes.
                            val request = UiHelpers.liftWithHandler(createDialog.A(map), PresenterCallback(presenter, 2))
                            val onResult = PresenterCallback(presenter, 3)
                            disposables.add(request.subscribe(ConsumerAdapter(onResult, 0)))
                        } else {
                            presenter.router.openNewDialog()
                            val attachmentDisposables = presenter.attachmentDisposables
                            val createAndSignDialog = presenter.createAndSignDialog
                            val subject1 = subject.toString()
                            val text1 = text.toString()
                            val folderId = presenter.folderId
                            // Each file name is the base name, a dot and the lower-cased
                            // extension, so report with PDF becomes report.pdf.
                            val infos = AttachmentInfos(folderId, attachments.map { AttachmentInfo("${it.baseName}.${it.extension.lowercase()}", it.path) })
                            val map = hashMapOf<String, Any>("dialog_subject" to subject1, "category_id" to categoryId, "attachment_infos" to infos)
                            if (text1 != null) {
                                map["message_text"] = text1
                            }
                            val request = createAndSignDialog.A(map)
                            val hasAttachments = attachments.isNotEmpty()
                            // Failures go to the presenter's showError through a reference that
                            // names it.
                            val lifted = UiHelpers.liftWithHandler(request, EventFunctionAdapter(1, presenter, ConversationNewMessagePresenter::class.java, "showError", "showError(Ljava/lang/Throwable;)Z", 0, 28))
                            // The second argument is true here for a new dialog and false in the
                            // answer branch. hasAttachments is always true in this branch.
                            val onResult = StateUpdateFunction(presenter, true, hasAttachments, 1)
                            // Held in attachmentDisposables, so detachView does not cancel this
                            // request; only destroy does.
                            attachmentDisposables.add(lifted.subscribe(ConsumerAdapter(onResult, 3)))
                        }
                    } else if (empty) {
                        val disposables = presenter.disposables
                        val addMessageToDialog = presenter.addMessageToDialog
                        val dialogId = presenter.answerDialogId
                        val text1 = text.toString()
                        val folderId = presenter.folderId
                        // This name is built with concat3 and the extension is not lower-cased,
                        // but with no attachments the list is empty anyway.
                        val infos = AttachmentInfos(folderId, attachments.map { a -> AttachmentInfo(Utils2.concat3(a.baseName, ".", a.extension), a.path) })
                        val map = HashMap<String, Any>()
                        map["dialog_id"] = dialogId
                        map["message_text"] = text1
                        map["attachment_infos"] = infos
                        // Answering sends answerDialogId as dialog_id. PresenterCallback kind 0 is
                        // the handler and kind 1 receives the result.
                        val request = UiHelpers.liftWithHandler(addMessageToDialog.A(map), PresenterCallback(presenter, 0))
                        val onResult = PresenterCallback(presenter, 1)
                        disposables.add(request.subscribe(i_2(onResult, 29)))
                    } else {
                        presenter.router.openNewDialog()
                        val attachmentDisposables = presenter.attachmentDisposables
                        val addMessageToDialogAndSign = presenter.addMessageToDialogAndSign
                        val dialogId = presenter.answerDialogId
                        val text1 = text.toString()
                        val folderId = presenter.folderId
                        val infos = AttachmentInfos(folderId, attachments.map { AttachmentInfo(it.baseName + "." + it.extension.lowercase(), it.path) })
                        // No category or subject is sent when answering an existing dialog.
                        val map = hashMapOf<String, Any>("dialog_id" to dialogId, "attachment_infos" to infos)
                        if (text1 != null) {
                            map["message_text"] = text1
                        }
                        val request = addMessageToDialogAndSign.A(map)
                        val hasAttachments = attachments.isNotEmpty()
                        val lifted = UiHelpers.liftWithHandler(request, EventFunctionAdapter(1, presenter, ConversationNewMessagePresenter::class.java, "showError", "showError(Ljava/lang/Throwable;)Z", 0, 28))
                        val onResult = StateUpdateFunction(presenter, false, hasAttachments, 1)
                        attachmentDisposables.add(lifted.subscribe(ConsumerAdapter(onResult, 3)))
                    }
                } else {
                    view.showFormError()
                }
                return Unit
            }
            else -> {
                // Returns false to the handler's caller, unlike the kind 0 branch, which returns
                // Unit.
                presenter.router.openDialogs()
                view.showSending()
                return false
            }
        }
    }
}
