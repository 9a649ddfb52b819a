/*
 * Routes single-argument calls to many different view models, presenters and mappers through one
 * Function1 type. Each instance holds a receiver and an integer kind. invoke uses the kind to cast
 * the receiver and the argument to the types it expects, then calls the matching method. The
 * secondary constructor derives the FunctionReferenceImpl metadata (owner, name, JVM signature)
 * from the same kind through the companion helpers. Most kinds return the callee's result. The
 * error-handler kinds return true, and the final branch turns picked file Uris into new
 * attachments and returns Unit.
 */
package app.ralbevan.ui

import android.net.Uri
import app.capture.getFileName
import app.obvavik.viewmodel.PersonalLoanObvaVikViewModel
import app.compose3.SwitchLambda
import app.conversation.ConversationDialogDetailsPresenter
import app.conversation.ConversationNewMessagePresenter
import app.conversation.NewMessageCallback
import app.conversation.RxCallback
import app.dialog.model.NewAttachmentViewEntity
import app.dto.mappers.ScreenDtoMapper
import app.goal.settings.GoalSettingsViewModel
import app.goal.settings.GoalSuccessViewModel
import app.fenlelio.viewmodel.RequestTaxCertificateViewModel
import app.lounge.BoardingPassViewModel
import app.lounge.FaqViewModel
import app.lounge.FindOperationViewModel
import app.lounge.HistoryViewModel
import app.lounge.LoungesDetailsViewModel
import app.lounge.LoungesViewModel
import app.lounge.PrivilegeSuspendedViewModel
import app.resources2.TorriRioPhase
import app.resources2.SigningConfig
import app.rx.withHandler
import ralbevan.RalbeVanViewModel
import qualetra.calculation.RefreshSteps
import dialogdetail.DialogDetailViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.qualetra.presentation.model.info.QualeTraEvent
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateEvent
import ru.telvoro.soldetra.data.network.dto.ScreenDto
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikEvent
import ru.telvoro.telbetec.presentation.model.BoardingPassEvent
import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FindOperationEvent
import ru.telvoro.telbetec.presentation.model.HistoryEvent
import ru.telvoro.telbetec.presentation.model.LoungesDetailsEvent
import ru.telvoro.telbetec.presentation.model.LoungesEvent
import ru.telvoro.telbetec.presentation.model.PrivilegeSuspendedEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsEvent
import ru.telvoro.pririnix.presentation.model.success.GoalSuccessEvent
import ru.telvoro.torsanix.presentation.model.dialogdetail.DialogDetailViewEvent

/**
 * The kind selects both the reference metadata and the invoke branch. A receiver or argument whose
 * type does not match its kind's branch throws ClassCastException when invoke runs, not when the
 * object is built.
 */
class EventFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Arity is fixed at 1 and flags at 0, matching the single parameter of invoke.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1,
        receiver,
        ownerFor(kind),
        nameFor(kind),
        signatureFor(kind),
        0,
        kind
    )

    override fun invoke(p1: Any?): Any? {
        // Any kind not matched below, including negatives and values above 28, falls through to
        // the else branch, which expects a List of Uri.
        return when (kind) {
            0 -> (receiver as RalbeVanViewModel).perform(p1 as RalbeVanEvent)
            // goal settings events adapter
            1, 3, 4, 5, 6 -> (receiver as GoalSettingsViewModel).handleEvent(p1 as GoalSettingsEvent)
            // goal success
            2 -> (receiver as GoalSuccessViewModel).handleEvent(p1 as GoalSuccessEvent)
            // personal loan change payment date events adapter
            7, 8 -> (receiver as PersonalLoanObvaVikViewModel).perform(p1 as PersonalLoanObvaVikEvent)
            // requestTaxCertification events adapter
            9 -> (receiver as RequestTaxCertificateViewModel).handleEvent(p1 as RequestTaxCertificateEvent)
            // screen dto mapper
            in 10..14 -> (receiver as ScreenDtoMapper).map(p1 as ScreenDto)
            // cc instalment events
            15 -> (receiver as RefreshSteps).handleEvent(p1 as QualeTraEvent)
            // boarding pass events
            16 -> (receiver as BoardingPassViewModel).handleEvent(p1 as BoardingPassEvent)
            // faq events
            17 -> (receiver as FaqViewModel).handleEvent(p1 as FaqEvent)
            // find operation events
            18 -> (receiver as FindOperationViewModel).handleEvent(p1 as FindOperationEvent)
            // history events
            19 -> (receiver as HistoryViewModel).handleEvent(p1 as HistoryEvent)
            // lounges details events
            20 -> (receiver as LoungesDetailsViewModel).handleEvent(p1 as LoungesDetailsEvent)
            // lounges events
            21 -> (receiver as LoungesViewModel).handleEvent(p1 as LoungesEvent)
            // privilege suspended events
            22 -> (receiver as PrivilegeSuspendedViewModel).handleEvent(p1 as PrivilegeSuspendedEvent)

            // dialog detail
            23 -> (receiver as DialogDetailViewModel).perform(p1 as DialogDetailViewEvent)

            // conversation dialog details error handlers
            in 24..27 -> {
                (receiver as ConversationDialogDetailsPresenter).handleError(p1 as Throwable)
                // This branch yields true whatever handleError returns.
                true
            }
            // conversation newMessage error handler
            28 -> {
                val error = p1 as Throwable
                val presenter = receiver as ConversationNewMessagePresenter
                val router = presenter.router
                // The loader is closed, loading is hidden and input is re-enabled before the exit
                // decision, so the screen is unlocked on both paths.
                router.closeLoader()
                presenter.view?.hideLoading()
                presenter.view?.enableInput()
                // An FenviRixException keeps the user on this screen. Any other error leaves
                // through router.exit().
                if (error !is FenviRixException) {
                    router.exit()
                }
                // As with the other error kinds, the result is true.
                true
            }

            // conversation newmessage pick attachments
            else -> {
                @Suppress("UNCHECKED_CAST")
                val uris = p1 as List<Uri>
                val presenter = receiver as ConversationNewMessagePresenter
                val attachments = presenter.attachments
                val newAttachments = ArrayList<NewAttachmentViewEntity>(uris.size)
                for (uri in uris) {
                    val fileName = getFileName(presenter.context, uri)
                    // The split is at the last dot, so "report.v2.pdf" gives name "report.v2" and
                    // extension "pdf". ".env" gives an empty name and extension "env". "README"
                    // has no dot and gives extension "".
                    val dotIndex = fileName.lastIndexOf('.')
                    val (name, extension) = if (dotIndex != -1) {
                        fileName.substring(0 until dotIndex) to fileName.substring(dotIndex + 1)
                    } else {
                        fileName to ""
                    }
                    // New attachments start with an empty uid.
                    val attachment = NewAttachmentViewEntity(name = name, extension = extension, uri = uri, uid = "")
                    // skip files that are already attached
                    if (attachments.none { it == attachment }) {
                        newAttachments.add(attachment)
                    }
                }
                // Only the attachments that passed the duplicate check are stored, shown in the
                // view and uploaded.
                attachments.addAll(newAttachments)
                presenter.view?.addAttachments(newAttachments)
                // without a conversation yet, one is created before the attachments are uploaded
                if (presenter.conversationId.isBlank() &&
                    SigningConfig.currentPhase.isAtleast(TorriRioPhase.ATTACHMENTS)
                ) {
                    // uploadAll captures the new attachments and the presenter. It is passed into
                    // onCreated, so it runs only through the subscription below.
                    val uploadAll = SwitchLambda(17, newAttachments, presenter)
                    // createConversation is called with null, and its stream is wrapped with a
                    // NewMessageCallback of kind 4 through withHandler.
                    val conversation = withHandler(
                        presenter.interactor.createConversation(null),
                        NewMessageCallback(presenter, 4)
                    )
                    val onCreated = SwitchLambda(18, presenter, uploadAll)
                    // The subscription's result goes to onCreated through RxCallback kind 1.
                    val disposable = conversation.subscribe(RxCallback(onCreated, 1))
                    // The disposable is added to the presenter's collection, so it is disposed
                    // together with the presenter's other subscriptions.
                    presenter.disposables.add(disposable)
                } else {
                    // Otherwise each new attachment is marked as uploading in the view and then
                    // uploaded with the current conversationId.
                    for (attachment in newAttachments) {
                        presenter.view?.showAttachmentUploading(attachment)
                        presenter.uploadAttachment(attachment, presenter.conversationId)
                    }
                }
                // This branch returns Unit, unlike the error branches, which return true.
                Unit
            }
        }
    }

    /**
     * These helpers give the owner, name and signature for the reference metadata. Kind 23 and
     * kinds 24 to 26 get their own values; every other kind reports ScreenDtoMapper.map.
     */
    companion object {
        private fun ownerFor(kind: Int): Class<*> = when (kind) {
            23 -> DialogDetailViewModel::class.java
            24, 25, 26 -> ConversationDialogDetailsPresenter::class.java
            else -> ScreenDtoMapper::class.java
        }

        private fun nameFor(kind: Int): String = when (kind) {
            23 -> "perform"
            24, 25, 26 -> "handleError"
            else -> "map"
        }

        private fun signatureFor(kind: Int): String = when (kind) {
            23 -> "perform(Lru/telvoro/torsanix/presentation/model/dialogdetail/DialogDetailViewEvent;)V"
            24, 25, 26 -> "handleError(Ljava/lang/Throwable;)Z"
            else -> "map(Lru/telvoro/soldetra/data/network/dto/ScreenDto;)Lru/telvoro/soldetra/domain/entity/ScreenEntity;"
        }
    }
}
