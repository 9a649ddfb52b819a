/*
 * Drives the file upload screen. Picked URIs become LoadFileModel rows in LoadFileState, and each
 * row is uploaded by its own UploadFileCoroutine, whose Job is kept in jobsByFileId under a random
 * loadingJobId. Delete and retry events first remove the row from state, then either cancel that
 * Job or launch DeleteFileCoroutine, which restores the row if deletion fails. Continue checks the
 * rows before it submits or goes back, and onCleared cancels whatever Jobs are still stored.
 */
package app.loadfile

import a2d.ui.ScreenActionCoroutine
import app.dispatch9.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import livedata.mapDistinct
import sybeza.R
import startup.LoadFileInitCoroutine
import upload.UploadFileCoroutine
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.interaction.MortgageLoadFileInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryDocumentsInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileCommands
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileEvent
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileModel
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileState
import ru.telvoro.sybeza.presentation.navigation.Router

class LoadFileViewModel(
    val arguments: DocumentArguments,
    val loadFileInteractor: MortgageLoadFileInteractor,
    val summaryDocumentsInteractor: SummaryDocumentsInteractor,
    val coBorrowerInteractor: SummaryCoBorrowerInteractor,
    val loanApplicationRepository: MortgageLoanApplicationRepository,
    val resourceManager: ResourceManager,
    val router: Router,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<LoadFileState, CoreViewEvent>(LoadFileState(), dispatcherProvider = dispatcherProvider) {

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes.
     */
    val maxFileSize: Long = 20L * 1024L * 1024L
    val maxFileCount: Int = 10

    val isMarketValueReport: Boolean = arguments.documentType == DocumentType.MARKET_VALUE_REPORT
    /**
     * A market value report accepts only PDF; other document types take their list from the
     * interactor.
     */
    val allowedExtensions = if (isMarketValueReport) listOf(FileExtensionsEnum.PDF) else loadFileInteractor.getLoadedFiles()

    val itemsLiveData = state.mapDistinct { it.items }
    val uploadingLiveData = state.mapDistinct { it.isUploading }
    val deletingLiveData = state.mapDistinct { it.isDeleting }
    val errorLiveData = state.mapDistinct { it.errorMessage }
    val continueLiveData = state.mapDistinct { it.isContinueProcessing }
    val descriptionLiveData = state.mapDistinct { it.descriptionText }

    /**
     * Keyed by loadingJobId, not by the server fileId; entries are added in startUploads and
     * removed by cancelJob or onCleared.
     */
    val jobsByFileId = ConcurrentHashMap<UUID, Job>()

    /**
     * Shared failure handler for every launchCoroutine call here: any thrown error turns the
     * loading flag off.
     */
    val coroutineExecutor: (Throwable) -> Unit = { updateState { state -> state.changeLoading(false) } }

    init {
        launchCoroutine(coroutineExecutor) { LoadFileInitCoroutine(viewModel = this@LoadFileViewModel).run() }
    }

    fun handleEvent(viewEvent: LoadFileEvent) {
        when (viewEvent) {
            is LoadFileEvent.LoadFiles -> {
                val uploadModels = viewEvent.filesUri.map { uri ->
                    LoadFileModel(
                        idForUi = UUID.randomUUID(),
                        createdAtForUi = LocalDateTime.now().toString(),
                        fileName = loadFileInteractor.getFileName(uri),
                        fileUri = uri
                    )
                }
                startUploads(uploadModels)
            }
            is LoadFileEvent.ReloadAction -> {
                // A failed upload is retried under its original idForUi and createdAtForUi so the
                // row keeps its identity, and startUploads then gives it a new loadingJobId. If no
                // URI is stored, nothing happens.
                if (viewEvent.item.uploadError){
                    val fileUri = viewEvent.item.fileUri
                    if (fileUri != null) {
                        updateState { it.removeItemWithId(viewEvent.item.idForUi) }
                        startUploads(
                            listOf(LoadFileModel(
                                idForUi = viewEvent.item.idForUi,
                                createdAtForUi = viewEvent.item.createdAtForUi,
                                fileName = loadFileInteractor.getFileName(fileUri),
                                fileUri = fileUri
                            ))
                        )
                    }
                }
                // Checked independently of the upload branch, so an item carrying both flags goes
                // through both.
                if (viewEvent.item.deleteError){
                    val fileId = viewEvent.item.fileId
                    if (fileId != null)  {
                        updateState { it.removeItemWithId(viewEvent.item.idForUi) }
                        // The row is already gone; if deletion fails again, DeleteFileCoroutine
                        // puts it back with deleteError.
                        launchCoroutine(coroutineExecutor) { DeleteFileCoroutine(item = viewEvent.item, viewModel = this@LoadFileViewModel, fileId = fileId).run() }
                    }
                    else {
                        // No server id means the file never finished uploading, so retrying
                        // deletion cancels its upload Job and drops the row instead.
                        val loadingJobId = viewEvent.item.loadingJobId
                        if (loadingJobId != null){
                            cancelJob(jobId = loadingJobId, cancelMessage = true)
                            updateState { it.removeItemWithLoadingJobId(loadingJobId) }
                        }
                    }
                }

            }
            is LoadFileEvent.CancelLoadFile -> {
                val jobId = viewEvent.item.loadingJobId
                if (jobId != null) {
                    cancelJob(jobId, cancelMessage = true)
                    updateState { it.removeItemWithLoadingJobId(jobId) }
                }
            }
            is LoadFileEvent.DeleteFile -> {
                val item = viewEvent.item

                if (item.fileId != null) {

                    // Removed before the server call so the row disappears at once.
                    updateState { it.removeItemWithId(item.idForUi) }

                    launchCoroutine(coroutineExecutor) { DeleteFileCoroutine(item = item, viewModel = this@LoadFileViewModel, fileId = item.fileId!!).run() }
                }
                else if (item.loadingJobId != null){
                    val jobId = item.loadingJobId
                    if (jobId != null) {
                        cancelJob(jobId, cancelMessage = true)
                        updateState { it.removeItemWithLoadingJobId(jobId) }
                    }
                }
            }
            LoadFileEvent.Continue -> {
                val items = getStateData().items
                
                // Any row without a fileId counts as still uploading. Example: one row with a null
                // fileId and one with an id give a count of 1, so the wait dialog is chosen.
                val hasUploadingFiles = (items?.count { it.fileId == null } ?: 0) > 0
                // Outside the elaboration case at least one uploaded row is required, so a null or
                // empty list gives a count of 0 and the not-uploaded dialog. In the elaboration
                // case an empty list may continue.
                val hasNoUploadedFiles = if (!arguments.isElaborationCase) {
                    (items?.count { it.fileId != null } ?: 0) == 0
                } else {
                    false
                }
                // The uploading check wins when both conditions hold.
                val messageResId = when {
                    hasUploadingFiles -> {
                        R.string.sybeza_load_file_wait_for_uploading_files_toast
                    }
                    hasNoUploadedFiles -> {
                        R.string.sybeza_load_file_files_were_not_uploaded_toast
                    }
                    else -> null
                }
                
                if (messageResId != null) {
                    router.openDialogById(messageResId)
                } else {
                    // Only a market value report is submitted from here; other types just return
                    // to the previous screen.
                    if (arguments.documentType == DocumentType.MARKET_VALUE_REPORT) {
                        launchCoroutine(coroutineExecutor) { SubmitRequestCoroutine(viewModel = this@LoadFileViewModel).run() }
                    }
                    else {
                        commands.o(LoadFileCommands.BackToPreviousScreen)
                    }
                }
            }
            LoadFileEvent.DescriptionLinkClicked -> {
                when (arguments.documentType) {
                    DocumentType.BUSINESS_QUESTIONNAIRE -> {
                        // Only the business questionnaire has a link action; other types ignore
                        // the click.
                        launchCoroutine(coroutineExecutor, ScreenActionCoroutine.onGetBusinessQuestionnaireButton(this))
                    }
                    else -> Unit
                }
            }
        }
    }

    fun startUploads(models: List<LoadFileModel>) {
        // Each model gets a fresh loadingJobId, and the rows are added to state before any upload
        // starts so they appear with that id.
        val modelsWithIds = models.map { model ->
            model.copy(loadingJobId = UUID.randomUUID())
        }
        updateState { it.changeItems(modelsWithIds) }
        modelsWithIds.forEach { model ->
            val loadingJobId = requireNotNull(model.loadingJobId)

            // Every caller in this class builds models with a fileUri; a model without one would
            // throw IllegalArgumentException here.
            val fileUri = requireNotNull(model.fileUri)

            val loadFileCoroutine = UploadFileCoroutine(
                item = model,
                viewModel = this,
                fileUri = fileUri,
                loadingJobId = loadingJobId
            )

            val exception = launchCoroutine(coroutineExecutor) { loadFileCoroutine.run() }
            // Stored so cancel and delete events, and onCleared, can find and cancel this upload
            // by its loadingJobId.
            jobsByFileId[loadingJobId] = exception
        }
    }

    /**
     * Scans the whole map and removes the entry whose key equals jobId. The Job is cancelled only
     * when cancelMessage is true; otherwise it is just forgotten. An unknown id does nothing.
     */
    fun cancelJob(jobId: UUID, cancelMessage: Boolean) {
        val iter = jobsByFileId.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (entry.key == jobId) {
                if (cancelMessage) {
                    entry.value.cancel()
                }
                iter.remove()
            }
        }
    }

    override fun onCleared() {
        // Cancels every upload still tracked and empties the map before the base class clears
        // itself.
        val iter = jobsByFileId.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            entry.value.cancel()
            iter.remove()
        }
        super.onCleared()
    }

    /**
     * Every event is cast to LoadFileEvent; any other CoreViewEvent throws ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as LoadFileEvent)
}
