/*
 * Holds a fixed list of certificate attachments and handles two view events. A
 * DefaultCoreViewEvent opens the certificate list, and a SelectFileEvent either opens the file in
 * the PDF viewer or downloads it. State is set once in init from the constructor list, and every
 * later change goes through updateState. Only the download path changes isLoading: it is set to
 * true before the coroutine starts and set back to false when the download flow reports failure or
 * success, or when the coroutine throws.
 */
package certificate.viewmodel

import app.certificate4.CertificateAttachState
import app.certificate4.CoreViewEventBase
import app.certificate4.DefaultCoreViewEvent
import app.certificate4.SelectFileEvent
import certificate2.CertificateStringIds
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.filedownloader.FileDownloadState
import ru.telvoro.brarivia.FileDownloadActions
import ru.telvoro.brarivia.PdfViewerActions
import ru.telvoro.brarivia.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class CertificateFilesViewModel(
    private val files: List<OrderedCertificateEntity.AttachFileEntity>,
    internal val router: Router,
    private val pdfActions: PdfViewerActions,
    private val resourceManager: ResourceManager,
    private val downloadAction: FileDownloadActions
) :
    BaseViewModel<CertificateAttachState, CoreViewEvent>() {

    init {
        state.setValue(
            CertificateAttachState(
                isLoading = false,
                files = files
            )
        )
    }

    /**
     * Every event passed in must be a CoreViewEventBase; any other CoreViewEvent fails this cast
     * with ClassCastException before onViewEvent runs.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as CoreViewEventBase)
    }

    internal fun onViewEvent(viewEvent: CoreViewEventBase) {
        // Subtypes of CoreViewEventBase other than these two match no branch and do nothing.
        when (viewEvent) {
            is DefaultCoreViewEvent -> {
                router.openCertificateList()
            }
            is SelectFileEvent -> {
                val file = viewEvent.file
                // The extension is compared in lower case, so "PDF" and "Pdf" also take the viewer
                // path. Every other extension, including an empty one, is downloaded.
                when (file.ext.lowercase()) {
                    "pdf" -> {
                        val headers = mapOf(
                            "Accept" to "application/pdf",
                            "Accept" to "application/octet-stream",
                        )

                        val title = resourceManager.getString(CertificateStringIds.brarivia_title)
                        // The viewer path never touches isLoading, so no progress is shown from
                        // this view model while the PDF opens.
                        pdfActions.openPdf(
                            url = file.url,
                            fileName = file.fileName,
                            title = title,
                            headers = headers
                        )
                    }
                    else -> {
                        // isLoading is raised before the launch so progress shows at once. The
                        // onError handler clears it if anything in the coroutine throws, such as
                        // downloadFile failing outright.
                        updateState { it.copy(isLoading = true) }
                        launchCoroutine(
                            onError = {
                                updateState { it.copy(isLoading = false) }
                            }
                        ) {
                            val options =
                                FileDownloadOptions(url = file.url, fileName = file.fileName)
                            // collect suspends until the flow completes. Both the failed and the
                            // successful state clear isLoading, so the flag drops on the first of
                            // these states the flow emits.
                            downloadAction.downloadFile(options = options).collect {
                                when (it) {
                                    FileDownloadState.FileDownloadedFailed -> {
                                        updateState { it.copy(isLoading = false) }
                                    }
                                    FileDownloadState.FileDownloadedSuccessfully -> {
                                        updateState { it.copy(isLoading = false) }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
