/*
 * Shows a PDF loaded by a view model. The outer composable starts the download and observes the
 * view model's state. The stateless content composable draws a loader, an error view or the
 * rendered file, and reports user actions back as events.
 */
package pdfviewer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.state.rememberLiveDataState
import app.lambdas2.PdfWidgetViewModel
import app.pdf.render.FileRenderer
import app.ui.installments.Separator
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetParams
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetState

@Composable
fun PdfWidget(
    viewModel: PdfWidgetViewModel,
    params: PdfWidgetParams,
    modifier: Modifier
) {
    // Keyed on the URL, so a new URL restarts the download while recompositions with the same URL
    // do not.
    LaunchedEffect(params.url) {
        viewModel.perform(PdfWidgetEvent.StartDownload(params))
    }

    // Nothing is drawn until the view model has emitted a first state.
    val state = viewModel.state().rememberLiveDataState().value ?: return

    PdfWidgetContent(
        state = state,
        onEvent = viewModel::perform,
        modifier = modifier
    )
}

@Composable
fun PdfWidgetContent(
    state: PdfWidgetState,
    onEvent: (PdfWidgetEvent) -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier.fillMaxSize()) {
        when (state) {
            PdfWidgetState.LoadingState -> Separator(
                Modifier.align(Alignment.Center),
                0
            )
            // Clearing the error sends ResetState, and the renderer's callback below forwards each
            // page change together with the page count.
            PdfWidgetState.ErrorState -> ErrorView(
                modifier = Modifier.align(Alignment.Center),
                onClearError = { onEvent(PdfWidgetEvent.ResetState) }
            )
            is PdfWidgetState.SuccessState -> FileRenderer(
                Modifier.matchParentSize(),
                0,
                state.file,
                { page, pageCount -> onEvent(PdfWidgetEvent.PageChanged(page, pageCount)) },
                state.scope
            )
        }
    }
}
