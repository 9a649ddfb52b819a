/*
 * Drives a PDF viewer screen: it downloads the document, shows download progress in the screen
 * state, and handles retry, back, share, save and render-failure events. Construction starts
 * collecting notification interactions, where action interactions open the file chooser, and
 * broadcast receiver events. View events arrive through perform, which casts them and dispatches
 * in onViewEvent. Download progress updates progressState, while finished or failed downloads are
 * recorded in session memory. Errors clear progressState through showError, and saving caches the
 * file's uri before posting a FileUriCommand.
 */
package app.lambdas2

import delegates.DelegateKeys
import app.events6.MultiTargetHandler
import app.files.FileProviderManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import app.logging2.LoggerHolder
import pdf.error.PdfError
import pdfviewer.PdfUriDelegate
import pdfviewer.SessionMemoryHolder
import app.pdfviewer.PdfViewerStringIds
import ru.telvoro.businessmodel.filedownloader.DownloadResult
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.pdfviewer.FileDownloadActions
import ru.telvoro.pdfviewer.infrastructure.AndroidVersionManager
import ru.telvoro.pdfviewer.infrastructure.analytics.CrashlyticsNonFatalLogger
import ru.telvoro.pdfviewer.infrastructure.broadcastreceiver.BroadcastReceiverManager
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.model.FileUriCommand
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.pdfviewer.presentation.model.PdfViewerEvent
import ru.telvoro.pdfviewer.presentation.model.PdfViewerState
import ru.telvoro.pdfviewer.presentation.navigation.Router
import app.connection.StringUtils

public class PdfViewerViewModel(
    public var fileInfo: FileInfoModel,
    public val downloadActions: FileDownloadActions,
    public val resourceManager: ResourceManager,
    public val fileManager: FileProviderManager,
    public val router: Router,
    public val amplitudeEventHandler: MultiTargetHandler,
    public val nonFatalLogger: CrashlyticsNonFatalLogger,
    public val downloadResultCache: SessionMemoryHolder,
    public val pdfUriCache: PdfUriDelegate,
    public val notificationInteractor: NotificationInteractor,
    public val broadcastReceiverManager: BroadcastReceiverManager,
    public val androidVersionManager: AndroidVersionManager,
) : BaseViewModel<PdfViewerState, CoreViewEvent>(PdfViewerState(fileInfo.displayName, PdfDownloadModel.ProgressState())) {

    /**
     * Both subscriptions start at construction, so notification actions are handled before
     * ViewOpened has started any download.
     */
    init {
        subscribeToNotificationsUpdates()
        launchCoroutine {
            // Collecting with no handler keeps the flow running for as long as the coroutine
            // lives.
            broadcastReceiverManager.observeEvents().collect()
        }
    }

    private fun subscribeToNotificationsUpdates() {
        launchCoroutine {
            notificationInteractor.observeInteractions().collect(::handleInteraction)
        }
    }

    /**
     * Only ACTION interactions react; every other interaction type is ignored.
     */
    private fun handleInteraction(interaction: Notification.Interaction) {
        if (interaction.type == Notification.Interaction.Type.ACTION) {
            router.openFileChooser()
        }
    }

    /**
     * Builds the download flow from fileInfo.url, which must be non-null here. The onEach mapping
     * writes each progress value into progressState. Downloaded records success and Failed records
     * failure.
     */
    private fun loadData() {
        val flow = downloadActions.download(
            url = fileInfo.url!!,
            fileName = fileInfo.name,
        ).onEach { downloadState ->
            when (downloadState) {
                is FileDownloadState.InProgress -> updateState {
                    copy(progressState = PdfDownloadModel.ProgressState(downloadState.progress))
                }

                is FileDownloadState.Downloaded -> cacheDownloadResult(true)

                is FileDownloadState.Failed -> cacheDownloadResult(false)
            }
        }

        // Nothing downloads until this collect runs; each Retry calls loadData again and starts a
        // new collection.
        launchCoroutine {
            flow.collect()
        }
    }

    public fun onViewEvent(event: PdfViewerEvent) {
        val rm = resourceManager
        // Local helper so every branch shows the same data-submission message.
        fun showDataSubmissionError() {
            showError(rm.getString(PdfViewerStringIds.pdfviewer_error_data_submission))
        }
        when (event) {
            // ViewOpened and Retry both start a download; an IllegalStateException thrown while
            // starting it becomes the error message.
            PdfViewerEvent.ViewOpened, PdfViewerEvent.Retry -> {
                try {
                    val load = { loadData() }
                    try {
                        load()
                    } catch (ex: IllegalStateException) {
                        showDataSubmissionError()
                    }
                } catch (ex: IllegalStateException) {
                    showDataSubmissionError()
                }
            }
            PdfViewerEvent.Back -> router.closeScreen()
            // Sharing needs a local path. When it is null, checkNotNull throws
            // IllegalStateException, which the catch below turns into the same error.
            PdfViewerEvent.Send -> try {
                val fileInfo = fileInfo
                val path = fileInfo.path
                checkNotNull(path) { "File info must have a file path on sharing file" }
                // Failures inside the coroutine, such as from downloadFile, show the error message
                // instead.
                launchCoroutine(onError = {
                    showDataSubmissionError()
                    true
                }) {
                    // The analytics event is sent before the file is fetched, so it is logged even
                    // when fetching fails.
                    amplitudeEventHandler.handleEvent()
                    val fileUri = fileManager.downloadFile(path)
                    // When isSupported returns true the uri is shared; otherwise the document is
                    // opened directly.
                    if (androidVersionManager.isSupported()) {
                        router.shareDocument(fileUri)
                    } else {
                        router.openDocument(fileUri)
                    }
                }
            } catch (ex: IllegalStateException) {
                showDataSubmissionError()
            }

            PdfViewerEvent.Save -> saveFile()
            is PdfViewerEvent.RenderError -> {
                // Sets progressState to null, the same state showError leaves behind.
                updateState { copy(progressState = null) }
                LoggerHolder.logError(event.error.message)
                // A missing url is logged as an empty string.
                nonFatalLogger.logRenderFailure(event.message, fileInfo.url.orEmpty(), event.error)
                amplitudeEventHandler.logPdfError(
                    fileInfo.name,
                    fileInfo.displayName,
                    fileInfo.url.orEmpty(),
                    PdfError.RENDER_ERROR
                )
            }
            is PdfViewerEvent.SaveFile -> {
                // The event carries the destination uri, and fileManager writes the file described
                // by fileInfo to it.
                val uri = event.uri
                launchCoroutine(onError = {
                    showError(rm.getString(PdfViewerStringIds.pdfviewer_error_data_submission))
                    true
                }) {
                    fileManager.saveFile(fileInfo, uri)
                }
            }
        }
    }

    /**
     * Handles the Save event. check throws IllegalStateException to the caller, before any
     * coroutine starts, when StringUtils.hasValue rejects the path.
     */
    public fun saveFile() {
        val fileInfo = fileInfo
        check(StringUtils.hasValue(fileInfo.path)) { "File info must have a file path on save file" }
        launchCoroutine(onError = {
            showError(resourceManager.getString(PdfViewerStringIds.pdfviewer_error_data_submission))
            true
        }) {
            // requireNotNull repeats the guard because path is read again inside the coroutine.
            val uri = fileManager.downloadFile(requireNotNull(fileInfo.path))
            // Remembers the saved file's uri in session memory, or forgets it when there is none
            val sessionMemory = pdfUriCache.sessionMemory
            // The key is built from the delegate and its value property, so this slot is where
            // PdfUriDelegate keeps its value.
            val key = DelegateKeys.cacheKey(pdfUriCache, PdfUriDelegate::value)
            if (uri == null) {
                sessionMemory.remove(key)
            } else {
                sessionMemory.put(uri, key)
            }
            // The command is posted even when uri is null, so the view may receive a
            // FileUriCommand without a uri.
            commands.post(FileUriCommand(uri, fileInfo.name))
        }
    }

    /**
     * Every file uses the same key, the toString of the DownloadResult class, so results for
     * different files share one slot.
     */
    public fun cacheDownloadResult(result: Boolean) {
        val downloadResult = DownloadResult(fileInfo.name, result)
        downloadResultCache.sessionMemory.put(downloadResult, DownloadResult::class.java.toString())
    }

    /**
     * Routes the message, then clears progressState so no download progress stays shown.
     */
    public fun showError(message: String) {
        router.openUrl(message)
        updateState { copy(progressState = null) }
    }

    /**
     * The cast requires every event to be a PdfViewerEvent; any other CoreViewEvent throws
     * ClassCastException.
     */
    public override fun perform(event: CoreViewEvent) {
        onViewEvent(event as PdfViewerEvent)
    }
}
