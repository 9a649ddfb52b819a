/*
 * Events for the PDF widget; StartDownload carries the full request parameters, and Retry carries
 * no data.
 */
package ru.telvoro.pdfviewer.presentation.model.pdfwidget

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PdfWidgetEvent : CoreViewEvent {
    data class RenderError(val message: String, val error: Throwable) : PdfWidgetEvent()
    data class StartDownload(val pdfWidgetParams: PdfWidgetParams) : PdfWidgetEvent()
    data object Retry : PdfWidgetEvent()
}
