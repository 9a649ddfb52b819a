/*
 * Drives the elaboration screen for one application number, where events open the document screen,
 * send a comment, fetch files or close the screen. Sending first checks that either a non-empty
 * comment or at least one file is present. It then adds the comment through the repository in a
 * coroutine and posts a command that opens request details with a locally built SentToBank
 * request. Fetching files is launched as a separate coroutine with its own consumer type, and
 * perform forwards every incoming event to handleEvent.
 */
package mortgage.viewmodel

import app.analytics3.FlowSource
import fund.exchange.SuspendActionLambda
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.CommentEntity
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.MortgageRequestDetailsEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationCommands
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationEvent
import ru.telvoro.sybeza.presentation.model.elaboration.MortgageElaborationState
import ru.telvoro.sybeza.presentation.navigation.Router
import androidx.lifecycle.MutableLiveData

class MortgageElaborationViewModel(
    private val appNumber: String,
    private val requestDetails: MortgageRequestDetailsEntity,
    private val router: Router,
    internal val resourceManager: ResourceManager,
    private val requestRepository: MortgageRequestRepository,
    private val loanApplicationFilesRepository: MortgageLoanApplicationFilesRepository
) : BaseViewModel<MortgageElaborationState, CoreViewEvent>(
    MortgageElaborationState()
) {
    internal val filesLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Set to true just before the comment is sent and set back to false only after addComment
     * returns.
     */
    internal val sendingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    public fun handleEvent(viewEvent: MortgageElaborationEvent) {
        if(viewEvent is MortgageElaborationEvent.FilesClickedEvent) {
            router.openDocumentScreen(appNumber, null, DocumentType.OTHER, false, true)
            return
        } else {
            if(viewEvent is MortgageElaborationEvent.SendClickEvent) {
                val addingCommentString: String? = viewEvent.comment
                // Validation fails only when the comment is null or empty and the state also holds
                // zero files. For example, comment "" with filesCount 2 is still sent, and so is a
                // comment made only of spaces with no files.
                if(addingCommentString == null || addingCommentString.length == 0) {
                    val filesCount: Int = stateData.filesCount
                    if(filesCount == 0) {
                        router.openResultCode(SybeZaStringIds.sybeza_elaboration_primary_validation)
                        return
                    }
                }
                val comment: String? = viewEvent.comment
                // Consumer type 0 covers the send path, while the FetchFilesEvent branch below
                // uses type 1.
                launchCoroutine(MortgageElaborationErrorConsumer(this, 0)) {
                    sendingState.m(true)
                    val commentEntity: CommentEntity = CommentEntity(comment)
                    requestRepository.addComment(appNumber, commentEntity)
                    sendingState.m(false)
                    // The request entity is assembled here instead of being reloaded: status
                    // SentToBank with empty text fields, null for the two middle values, and
                    // FlowSource.OTHER.
                    val requestEntity: MortgageRequestEntity = MortgageRequestEntity(
                        appNumber,
                        RequestStatusEntity(
                            RequestStatusEntity.Code.SentToBank,
                            "",
                            ""
                        ),
                        null,
                        null,
                        FlowSource.OTHER
                    )
                    commands.post(MortgageElaborationCommands.OpenRequestDetailsScreen(requestEntity))
                }
                return
            } else {
                if(viewEvent == MortgageElaborationEvent.FetchFilesEvent) {
                    launchCoroutine(MortgageElaborationErrorConsumer(this, 1), SuspendActionLambda(this, null, 20))
                    return
                } else {
                    if(viewEvent == MortgageElaborationEvent.BackEvent) {
                        router.closeScreen()
                        return
                    }
                    // Reached for any MortgageElaborationEvent that none of the branches above
                    // matched.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for a CoreViewEvent that is not a
        // MortgageElaborationEvent.
        handleEvent(event as MortgageElaborationEvent)
    }

}
