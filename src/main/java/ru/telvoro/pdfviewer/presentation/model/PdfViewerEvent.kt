/*
 * A sealed set of events for the PDF viewer screen, built on CoreViewEvent, so a `when` over them
 * can cover every case without an else branch.
 */
package ru.telvoro.pdfviewer.presentation.model

import android.net.Uri

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PdfViewerEvent : CoreViewEvent {
    data object Back : PdfViewerEvent()
    data object Send : PdfViewerEvent()
    data object Save : PdfViewerEvent()
    data object Retry : PdfViewerEvent()
    data class SaveFile(val uri: Uri) : PdfViewerEvent()
    data object ViewOpened : PdfViewerEvent()
    /**
     * Keeps both a display message and the Throwable that caused the failure.
     */
    data class RenderError(val message: String, val error: Throwable) : PdfViewerEvent()
}
