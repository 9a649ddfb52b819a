/*
 * Reports download and render failures to Crashlytics as non-fatal events. Each method wraps the
 * raw error in a module exception and builds a message from the failed URL, the wrapper's
 * innerException cause and the wrapper itself. It then records the matching NonFatalEvent.
 */
package ru.telvoro.pdfviewer.infrastructure.analytics

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.pdfviewer.infrastructure.exception.DownloadCoroutineException
import ru.telvoro.pdfviewer.infrastructure.exception.DownloadManagerException
import ru.telvoro.pdfviewer.infrastructure.exception.RenderPdfException

class CrashlyticsNonFatalLogger(
    private val crashlytics: Crashlytics,
) : NonFatalLogger {

    fun logDownloadFailure(
        url: String,
        error: Throwable,
    ) {
        val throwableMapped: DownloadManagerException = DownloadManagerException(error)
        val eventValue = "Failed url: $url. Download failed with exception ${throwableMapped.innerException?.cause}. Metadata $throwableMapped"
        crashlytics.recordException(NonFatalEvent.DownloadFailed(throwableMapped, eventValue))
    }

    fun logRenderFailure(
        message: String,
        url: String,
        error: Throwable,
    ) {
        // The message text comes from a DownloadCoroutineException wrapper, but the recorded
        // event's cause is a separate RenderPdfException around the same error.
        val throwableMapped: RmException = DownloadCoroutineException(error)
        val eventValue = "Failed url: $url. Render error: ${throwableMapped.innerException?.cause}. Metadata $throwableMapped"
        crashlytics.recordException(NonFatalEvent.RenderPdfFailure(RenderPdfException(error), eventValue))
    }
}
