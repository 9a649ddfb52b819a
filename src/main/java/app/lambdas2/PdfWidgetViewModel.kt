/*
 * Controls a PDF widget's state, which starts as LoadingState and is driven by three events.
 * StartDownload stores the parameters and starts a download. Retry downloads again with the stored
 * parameters. RenderError logs the failure, switches to the error state and calls the caller's
 * onError. Each download runs in a coroutine and ends in either ShowPdfFile or ShowErrorState.
 * Because widgetParams is shared, Retry and RenderError do nothing until a StartDownload has
 * arrived.
 */
package app.lambdas2

import app.events6.MultiTargetHandler
import pdf.error.PdfError
import kotlinx.coroutines.Job
import app.logging2.LoggerHolder
import app.pdfviewer.PdfViewerComponentHolder
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pdfviewer.FileDownloadActions
import ru.telvoro.pdfviewer.infrastructure.analytics.CrashlyticsNonFatalLogger
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetParams
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetState

class PdfWidgetViewModel(
    private val fileDownloadActions: FileDownloadActions,
    private val amplitudeEventHandler: MultiTargetHandler,
    internal val nonFatalLogger: CrashlyticsNonFatalLogger,
) : BaseViewModel<PdfWidgetState, PdfWidgetEvent>(initialState = PdfWidgetState.LoadingState) {
    
    /**
     * This stays null until the first StartDownload, and each later StartDownload replaces it.
     */
    internal var widgetParams: PdfWidgetParams? = null
    /**
     * Only the most recent download job is kept, so the next one can cancel it.
     */
    private var downloadJob: Job? = null
    
    override fun perform(viewEvent: PdfWidgetEvent) {
        when (viewEvent) {
            is PdfWidgetEvent.StartDownload -> {
                // The parameters are stored before the download starts, so a later Retry or
                // RenderError can use them.
                widgetParams = viewEvent.pdfWidgetParams
                startDownload(viewEvent.pdfWidgetParams)
            }
            
            is PdfWidgetEvent.Retry -> {
                // Retry does not go back to LoadingState. The state only changes when the new
                // download finishes.
                widgetParams?.let { params ->
                    startDownload(params)
                }
            }
            
            is PdfWidgetEvent.RenderError -> {
                widgetParams?.let { params ->
                    LoggerHolder.logError(viewEvent.error.message)
                    // The render failure is logged with the event's message, the file URL and the
                    // error itself.
                    nonFatalLogger.logRenderFailure(viewEvent.message, params.url, viewEvent.error)
                    amplitudeEventHandler.logPdfError(params.fileName, "", params.url, PdfError.RENDER_ERROR)
                    // The state changes to the error state before the caller's onError callback
                    // runs.
                    updateState { PdfWidgetState.ShowErrorState }
                    params.onError(viewEvent.message, viewEvent.error)
                }
            }
        }
    }
    
    private fun startDownload(params: PdfWidgetParams) {
        // Any earlier download job is asked to cancel before the new one starts.
        downloadJob?.cancel()
        
        val fileDownloadOptions = FileDownloadOptions(
            url = params.url,
            fileName = params.fileName,
            headers = params.headers,
            needCaching = params.isNeedCachingFile,
        )
        
        // Exceptions passed to this error handler are only logged. No state is set on that path,
        // so the widget keeps its current state.
        downloadJob = launchCoroutine(
            errorHandler = { LoggerHolder.logError(it.message) },
        ) {
            val result = fileDownloadActions.downloadFile(fileDownloadOptions)
            // On success the widget shows the downloaded file. On failure it logs the error code
            // and reports a download error before switching to ShowErrorState.
            result.fold(
                success = { downloadFiles ->
                    updateState {
                        // The password and the viewer start values come from the stored params,
                        // not from the download result.
                        PdfWidgetState.ShowPdfFile(
                            file = downloadFiles.file,
                            password = params.password,
                            start = params.pdfToViewerComponentStates.start,
                            pdfComponentState = params.pdfToViewerComponentStates.pdfViewerComponentState,
                        )
                    }
                },
                error = { errorResponse ->
                    nonFatalLogger.logDownloadFailure(
                        context = params.fileName,
                        url = params.url,
                        error = errorResponse.error,
                        errorCode = errorResponse.errorCode,
                    )
                    amplitudeEventHandler.logPdfError(params.fileName, "", params.url, PdfError.DOWNLOAD_ERROR)
                    updateState { PdfWidgetState.ShowErrorState }
                }
            )
        }
    }

    override fun onCleared() {
        // The shared holder's pdfComponent2 is cleared before the base class finishes its own
        // cleanup.
        PdfViewerComponentHolder.instance.pdfComponent2 = null
        super.onCleared()
    }
}
