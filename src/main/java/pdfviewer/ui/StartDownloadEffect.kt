/*
 * Wraps a download start as a suspend function value that, when invoked, sends a StartDownload
 * event carrying the stored params to the view model.
 */
package pdfviewer.ui

import app.lambdas2.PdfWidgetViewModel
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetParams

/**
 * Sends a [PdfWidgetEvent.StartDownload] event with [params] to [eventHandler] when run.
 */
internal class StartDownloadEffect(
    private val eventHandler: PdfWidgetViewModel,
    private val params: PdfWidgetParams?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The params value is forwarded unchanged, including when it is null, and the event is handed
     * straight to handleEvent.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val event = PdfWidgetEvent.StartDownload(params = params)

        eventHandler.handleEvent(event = event)
    }
}
