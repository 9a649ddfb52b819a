/*
 * Drives the dialog details screen. attachView wires each click stream of the view to a handler
 * object that holds this presenter and an index choosing its branch, and those handlers call back
 * into the use cases, router, view and dialog kept here. View-bound streams live in subscriptions,
 * which detachView disposes and renews; sign requests live in destroySubscriptions, which only
 * destroy clears. Use-case errors end in handleError.
 */
package app.conversation

import app.delegate.TaggedDelegate
import android.content.Context
import app.attachments.DownloadAttachmentUseCase
import callbackfunctions.CallbackFunction
import com.google.android.material.textfield.i_2
import app.torririo.mapper.DialogViewMapper
import app.forms.errors.DeleteMessagesUseCase
import app.forms.errors.GetDialogByIdAction
import app.forms.errors.HideDialogUseCase
import app.forms.errors.UpdateDialogFavoriteUseCase
import disposal.DisposableBag
import messagemapping.MessageViewMapper
import app.messages2.MarkDialogAsReadUseCase
import app.messages2.SignMessageUseCase
import resultfunctions.ResultFunction
import rxerrors.liftWithHandler
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.torririo.AmplitudeActions
import ru.telvoro.torririo.presentation.contract.BaseView
import ru.telvoro.torririo.presentation.contract.ConversationDialogDetailsContract
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.navigation.Router

class ConversationDialogDetailsPresenter(
    val dialogViewMapper: DialogViewMapper,
    val messageViewMapper: MessageViewMapper,
    val router: Router,
    val context: Context,
    val setDialogFavorite: UpdateDialogFavoriteUseCase,
    val hideDialog: HideDialogUseCase,
    val getMessagesList: MarkDialogAsReadUseCase,
    val markDialogRead: DeleteMessagesUseCase,
    val signMessage: SignMessageUseCase,
    val getDialogDetails: GetDialogByIdAction,
    val downloadAttachment: DownloadAttachmentUseCase,
    val analyticsEventHandler: TaggedDelegate
) : ConversationDialogDetailsContract.Presenter {

    /**
     * Read by the click handlers; it must be assigned before any of them runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: DialogViewEntity
    lateinit var view: ConversationDialogDetailsContract.View
    /**
     * Renewed after each dispose so the next attachView adds to a fresh bag.
     */
    var subscriptions = DisposableBag(0)
    var destroySubscriptions = DisposableBag(0)

    /**
     * Sends the open event once per presenter instance; the cast fails if the delegate's target is
     * not AmplitudeActions.
     */
    init {
        (analyticsEventHandler.target as AmplitudeActions).sendSimpleEvent("TorriRio_Dialog_Open")
    }

    override fun detachView() {
        subscriptions.dispose()
        subscriptions = DisposableBag(0)
    }

    override fun attachView(view: BaseView) {
        val detailsView = view as ConversationDialogDetailsContract.View
        this.view = detailsView
        val presenter = this
        detailsView.apply {
            // Attachment clicks toggle the favourite flag through DialogPresenterCallback index 0;
            // the value of the returned stream goes to DialogDetailsFunction index 1, which stores
            // it as isFavorite.
            subscriptions.add(
                getAttachmentsClicks().flatMap(DialogPresenterCallback(presenter, 0)).liftWithHandler(
                    DialogErrorHandler(
                        1, presenter, ConversationDialogDetailsPresenter::class.java,
                        "handleError", "handleError(Ljava/lang/Throwable;)Z", 0
                    )
                ).subscribe(i_2(DialogDetailsFunction(presenter, this, 1), 3))
            )
            subscriptions.add(getReplyClicks().subscribe(i_2(this, 4)))
            // Back clicks hide the dialog through callback index 1, then DialogDetailsFunction
            // index 0 reopens the dialog list and hides progress.
            subscriptions.add(getBackClicks().flatMap(DialogPresenterCallback(presenter, 1)).liftWithHandler(
                MessageErrorHandler(
                    1, presenter, ConversationDialogDetailsPresenter::class.java,
                    "handleError", "handleError(Ljava/lang/Throwable;)Z", 0
                )
            ).subscribe(i_2(DialogDetailsFunction(presenter, this, 0), 5)))
            // Reject clicks reload the dialog through fetchDialog; sign clicks open a reply
            // conversation for it.
            subscriptions.add(getRejectClicks().subscribe(DialogPresenterCallback(presenter, 2)))
            subscriptions.add(getSignClicks().subscribe(DialogPresenterCallback(presenter, 3)))
            // Delete clicks start the signMessage request in MessageActionFunction index 0.
            subscriptions.add(getDeleteClicks().subscribe(i_2(MessageActionFunction(presenter, 0), 7)))
            subscriptions.add(getArchiveClicks().subscribe(i_2(MessageActionFunction(presenter, 2), 13)))
            subscriptions.add(getMenuClicks().subscribe(DialogPresenterCallback(presenter, 5)))
            // No consumer is given, so favourite clicks are observed with no effect here.
            subscriptions.add(getFavoriteClicks().subscribe())
            subscriptions.add(getDownloadClicks().subscribe(i_2(MessageActionFunction(presenter, 3), 14)))
            subscriptions.add(getEditClicks().subscribe(i_2(MessageActionFunction(presenter, 4), 15)))
        }
    }

    override fun destroy() {
        destroySubscriptions.dispose()
        destroySubscriptions = DisposableBag(0)
    }

    override fun loadDialog(id: Long, updateTitle: (DialogViewEntity) -> Unit) {
        fetchDialog(id, updateTitle)
    }

    /**
     * Used by loadDialog and by reject clicks; the request is held in subscriptions, so detachView
     * disposes it with the rest.
     */
    fun fetchDialog(id: Long, function: (DialogViewEntity) -> Unit) {
        // The third subscribe argument is DialogPresenterCallback as an Action, so when the stream
        // completes, its run method requests the messages for the dialog.
        subscriptions.add(
            getDialogDetails.A(hashMapOf<String, Any>(Pair("dialog_id", id)))
                .liftWithHandler(this::handleError)
                .subscribe(
                    i_2(ResultFunction(14, this, function), 6),
                    i_2(CallbackFunction(this, 15), 8),
                    DialogPresenterCallback(this, 4)
                )
        )
    }

    /**
     * Always returns true. Every error opens the dialog list. Any error other than
     * FenviRixException also opens settings.
     */
    fun handleError(it: Throwable): Boolean {
        router.openDialogList()
        if (it !is FenviRixException) {
            router.openSettings()
        }
        return true
    }
}
