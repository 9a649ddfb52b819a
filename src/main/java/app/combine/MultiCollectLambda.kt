/*
 * Runs as a coroutine body whose branch is fixed by the constructor, reusing a few loosely typed
 * fields across branches. In mode 0, CombineFlowsLambda launches one instance per flow; all of
 * them share the same channel and AtomicInteger, and the last one to finish closes the channel.
 * The other branches each take a view model and call its interactors, repositories or managers,
 * then push the results to UI state, analytics or feedback. target holds the channel, a view model
 * or a feedback type, depending on the branch, and is cast back on use.
 */
package app.combine

import androidx.paging.n1_2
import torterix.presentation.viewmodel.TorteRixWidgetViewModel
import channel.ResultChannel
import deliverydata.DeliveryRemoteDataSource
import app.carddelivery4.StatusViewModel
import flowutils.firstValueOrNull
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.loadfile.LoadFileViewModel
import app.loadfile.UiStateLambda
import loadfilestate.FilesLoadedUpdate
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel

/**
 * kind 0: collects one of the flows into the shared channel,
 * kind 1: reports the corporate card widget flag,
 * kind 2: loads the uploaded files of a mortgage document,
 * kind 3: deactivates the card delivery after a survey.
 */
class MultiCollectLambda : suspend (CoroutineScope) -> Unit {
    private val kind: Int
    /**
     * Holds the channel in mode 0, the view model in modes 1 and 2, and the feedback type in the
     * delivery branch.
     */
    private val target: Any?
    private var flows: Array<Flow<*>>? = null
    private var remaining: AtomicInteger? = null
    private var statusViewModel: StatusViewModel? = null
    private var deliveryId = 0L
    /**
     * Holds the flow index in mode 0 and the value passed to showFeedback in the delivery branch.
     */
    private var count = 0

    constructor(viewModel: StatusViewModel, deliveryId: Long, type: FeedbackWidgetType, i: Int) {
        kind = 3
        statusViewModel = viewModel
        this.deliveryId = deliveryId
        target = type
        count = i
    }

    /**
     * The caller's kind picks the branch, which then casts target to TorteRixWidgetViewModel for 1
     * or LoadFileViewModel for 2.
     */
    constructor(viewModel: BaseViewModel, kind: Int) {
        this.kind = kind
        target = viewModel
    }

    constructor(flows: Array<Flow<*>>, index: Int, remaining: AtomicInteger, channel: ResultChannel) {
        kind = 0
        this.flows = flows
        count = index
        this.remaining = remaining
        target = channel
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val remaining = remaining!!
                val channel = target as ResultChannel
                // The finally block still counts this collector as done when collection throws or
                // is cancelled, so the channel is closed even then.
                try {
                    val flow = flows!![count]
                    // Collects the flow at index count, passing the shared channel and that same
                    // index to the collector built here.
                    flow.collect(n1_2(channel, count, 1))
                } finally {
                    // The last finished collector closes the channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close(null)
                    }
                }
            }

            1 -> {
                val viewModel = target as TorteRixWidgetViewModel
                val flagFlow = viewModel.interactor.observeFlag(viewModel.widgetArgs)
                val eventHandler = viewModel.eventHandler
                // Only the first value is read; a null flag tracks nothing.
                val flag = firstValueOrNull(flagFlow)
                if (flag != null) {
                    eventHandler.trackEvent(true, flag)
                }
            }

            2 -> {
                val viewModel = target as LoadFileViewModel
                val summaryDocumentsInteractor = viewModel.summaryDocumentsInteractor
                val arguments = viewModel.arguments
                // Updates the state before any loading starts, so the update comes before the
                // interactor calls below.
                viewModel.updateState(UiStateLambda(7))
                val uploadedFiles = viewModel.loadFileInteractor.getUploadedFiles(arguments.requestId)
                // Keeps only files matching the arguments' document type and borrower, and gives
                // each a fresh random UUID, so the ids differ on every load.
                val files = uploadedFiles
                    .filter { entity ->
                        entity.documentType == arguments.documentType && entity.borrowerId == arguments.borrowerId
                    }
                    .map { entity ->
                        LoadFileModel(UUID.randomUUID(), entity.uploadTime, entity.fileName, entity.id)
                    }
                val documentLimit = summaryDocumentsInteractor.getDocumentLimit(arguments.documentType)
                val documentType = arguments.documentType
                val summary = viewModel.summaryStore.getSummary(arguments.requestId)
                val description = summaryDocumentsInteractor.createDescription(documentType, summary?.borrower, arguments)
                // A name is looked up only when the arguments have a borrower and a non-null
                // borrowerId; otherwise it stays null.
                val borrowerName = if (arguments.hasBorrower) {
                    val borrowerId = arguments.borrowerId
                    if (borrowerId != null) {
                        viewModel.borrowerInteractor.getBorrowerName(arguments.requestId, borrowerId, false)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // All loaded data reaches the state in this one update.
                viewModel.updateState(FilesLoadedUpdate(viewModel, documentLimit, borrowerName, description, files))
            }

            else -> {
                val viewModel = statusViewModel!!
                // Both casts require these concrete types; any other type throws
                // ClassCastException before the request is made.
                val remoteDataSource = viewModel.deliveryRepository.remoteDataSource as DeliveryRemoteDataSource
                (remoteDataSource.api as RestApi).deactivateDeliveryAfterSurvey(deliveryId)
                // Feedback is shown only after the deactivation call returns, so no feedback
                // appears if that call throws.
                viewModel.feedbackManager.showFeedback(target as FeedbackWidgetType, count)
            }
        }
    }
}
