/*
 * A sealed set of non-fatal events. Each one uses eventValue as its exception message and pins its
 * cause to one module exception type.
 */
package ru.telvoro.pdfviewer.infrastructure.analytics

import ru.telvoro.core.exception.RmException
import ru.telvoro.pdfviewer.infrastructure.exception.DownloadCoroutineException
import ru.telvoro.pdfviewer.infrastructure.exception.DownloadManagerException
import ru.telvoro.pdfviewer.infrastructure.exception.RenderPdfException

sealed class NonFatalEvent(
    message: String,
    override val cause: RmException,
) : Exception(message, cause) {

    data class RenderPdfFailure(
        override val cause: RenderPdfException,
        val eventValue: String,
    ) : NonFatalEvent(eventValue, cause)

    data class DownloadCoroutineFailure(
        override val cause: DownloadCoroutineException,
        val eventValue: String,
    ) : NonFatalEvent(eventValue, cause)

    data class DownloadFailed(
        override val cause: DownloadManagerException,
        val eventValue: String,
    ) : NonFatalEvent(eventValue, cause)
}
