/*
 * Drives the new-message screen. It holds the draft's attachments, dialog mode and folder id,
 * wires the view's event streams to callback objects when a view attaches, and starts uploads and
 * the file picker. The callbacks in this package read and change its public fields directly, so
 * those fields are shared state. The disposables bag is reset on detachView, while
 * attachmentDisposables and the attachment list last until destroy. loadDraft switches the mode
 * that SendMessageCallback uses to choose between creating a dialog and answering one.
 */
package app.conversation

import android.content.Context
import android.content.res.Resources
import app.prirelix.ActionFunctionReference
import app.attachments.AddFileToFolderUseCase
import app.attachments.CreateFolderUseCase
import app.attachments.RemoveFileFromFolderUseCase
import app.categories2.CategoryListUseCase
import app.compose.screens4.CaseDispatchFunction
import app.compose.util.UiHelpers
import app.delegate.TaggedDelegate
import app.dialog.model.DialogActionType
import app.dialog.model.NewAttachmentViewEntity
import app.forms.errors.CreateDialogAction
import app.forms.errors.CreateSignedDialogAction
import app.messages2.SendAndSignMessageUseCase
import app.messages2.SendMessageWithAttachmentsUseCase
import app.resources2.SigningConfig
import app.ralbevan.ui.EventFunctionAdapter
import com.google.android.material.textfield.i_2
import io.reactivex.disposables.Disposable
import paging2.PagingHelper
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.torririo.FilePickerActions
import ru.telvoro.torririo.presentation.contract.BaseView
import ru.telvoro.torririo.presentation.contract.ConversationNewMessageContract
import ru.telvoro.torririo.presentation.navigation.Router
import to.DisposableBag

class ConversationNewMessagePresenter(val context: Context, categoryViewMapper: PagingHelper, val router: Router, val resources: Resources, val createDialog: CreateDialogAction, val addMessageToDialog: SendMessageWithAttachmentsUseCase, val addMessageToDialogAndSign: SendAndSignMessageUseCase, val getAvailableCategories: CategoryListUseCase,
                                      val createAttachmentsFolder: CreateFolderUseCase, val uploadAttachment: AddFileToFolderUseCase, val removeAttachment: RemoveFileFromFolderUseCase, val createAndSignDialog: CreateSignedDialogAction, val analyticsEventHandler: TaggedDelegate, filePickerV2Actions: FilePickerActions) : ConversationNewMessageContract.Presenter {

    var view: ConversationNewMessageContract.View? = null
    val filePickerActions: FilePickerActions = filePickerV2Actions
    /**
     * Replaced after each dispose so that later subscriptions are held by a new bag.
     */
    var disposables: DisposableBag = DisposableBag(0)
    var attachmentDisposables: DisposableBag = DisposableBag(0)
    /**
     * Upload subscriptions keyed by attachment path; a second upload with the same path replaces
     * the earlier entry.
     */
    val uploadDisposables = LinkedHashMap<String, Disposable>()
    var dialogMode = DialogActionType.CREATE_DIALOG
    /**
     * Stays -1 until loadDraft stores the dialog being answered.
     */
    var answerDialogId: Long = -1
    var folderId = ""
    val attachments = ArrayList<NewAttachmentViewEntity>()

    override fun destroy() {
        attachmentDisposables.dispose()
        attachmentDisposables = DisposableBag(0)
        attachments.clear()
        view = null
    }

    override fun attachView(view: BaseView) {
        this.view = view as ConversationNewMessageContract.View
        // Shows the attachments kept from an earlier attach again, but only when the view reports
        // no recipients.
        if (view.getRecipientsCount() == 0 && attachments.isNotEmpty()) view.showAttachments(attachments)
        // Each stream's handler is wrapped in a ConsumerAdapter. These subscriptions end when
        // detachView disposes the bag.
        disposables.add(view.getCancelClicks().subscribe(ConsumerAdapter(SendMessageCallback(view, this), 4)))
        disposables.add(view.getAttachClicks().subscribe(ConsumerAdapter(CategoriesCallback(view), 5)))
        // Categories are requested on every attach. A failure goes to SendMessageCallback kind 1
        // and the loaded list goes to CategoriesCallback kind 1.
        disposables.add(UiHelpers.liftWithHandler(getAvailableCategories.A(null), SendMessageCallback(this, view)).subscribe(ConsumerAdapter(CategoriesCallback(view, this), 6)))
        disposables.add(view.getSubjectClicks().subscribe(ConsumerAdapter(this, 7)))
        disposables.add(view.getRecipientClicks().subscribe())
        disposables.add(view.getSendClicks().subscribe())
        // The receiver is this presenter, which CancelUploadAttachmentFunction casts back to reach
        // the attachment list and the upload map.
        val cancelUpload = CancelUploadAttachmentFunction(1, this, ConversationNewMessagePresenter::class.java, "cancelUploadAttachment",
                "cancelUploadAttachment(Lru/telvoro/torririo/presentation/entity/NewAttachmentViewEntity;)V", 0)
        disposables.add(UiHelpers.liftWithHandler(view.getSubjectChanges(), CaseDispatchFunction(21)).subscribe(i_2(cancelUpload, 28)))
    }

    override fun detachView() {
        disposables.dispose()
        disposables = DisposableBag(0)
        uploadDisposables.clear()
    }

    override fun setAttachmentsLimit(limit: Int) {
        // Caps the picker at the given file count, uses the shared maximum file size and allows
        // every known extension.
        val filePickerConfig = FilePickerConfig.Builder()
                .setMaxFilesCount(limit)
                .setMaxFileSize(SigningConfig.fileLimits.maxFileSize)
                .setAllowedExtensions(FileExtensionsEnum.all())
                .build()
        // Picker results come back through references that name this presenter's onFilesSelected
        // and onCancel methods.
        val onFilesSelected = EventFunctionAdapter(1, this, ConversationNewMessagePresenter::class.java, "onFilesSelected", "onFilesSelected(Ljava/util/List;)V", 0, 29)
        val onCancel = ActionFunctionReference(0, this, ConversationNewMessagePresenter::class.java, "onCancel", "onCancel()V", 0, 11)
        filePickerActions.launchFilePicker(filePickerConfig, onFilesSelected, onCancel)
    }

    override fun loadDraft(answerDialogId: Long) {
        dialogMode = DialogActionType.ANSWER_DIALOG
        this.answerDialogId = answerDialogId
        view?.showProgress()
    }

    fun uploadAttachmentToFolder(attachment: NewAttachmentViewEntity, folderId: String) {
        val path = attachment.path
        val map = HashMap<String, Any>()
        map["folder_id"] = folderId
        map["attachment_uri"] = attachment.uri
        // AttachmentCallback kind 0 is the handler passed to liftWithHandler; it removes the
        // attachment and opens settings. The subscribe consumer is kind 1, which receives the
        // uploaded id.
        val request = UiHelpers.liftWithHandler(uploadAttachment.A(map), AttachmentCallback(this, attachment, 0))
        val onUploaded = AttachmentCallback(this, attachment, 1)
        uploadDisposables[path] = request.subscribe(ConsumerAdapter(onUploaded, 2))
    }
}
