/*
 * Shows a PDF preview inside a Scaffold whose top bar and body are both driven by a PreviewState
 * and send PreviewEvent values to the view model's perform method. PdfPreviewScreen reads the view
 * model's state as Compose state and renders nothing until a value arrives. A private overlay can
 * show a single button that emits an event when tapped.
 */
package alledex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import button.ViennaButton
import talvatra.TorleViaModel
import buttoncolors.viennaButtonColors
import buttondefaults.viennaButtonStyle
import app.ui.callbacks.ClickEventEmitter
import livedata.rememberLiveDataState
import ru.telvoro.alledex.presentation.model.event.PreviewEvent
import ru.telvoro.alledex.presentation.model.state.PreviewState
import ru.telvoro.alledex.presentation.ui.compose.component.PdfViewerContent
import alledex.viewmodel.PreviewViewModel
import theme.ColorTokens as ViennaTheme

@Composable
private fun ProgressOverlay(
    isVisible: Boolean,
    buttonText: String,
    onEvent: (PreviewEvent) -> Unit,
) {
    // When not visible nothing is composed, so the remembered click emitter is dropped and rebuilt
    // on the next visible pass.
    if (isVisible) {
        val modifier = j2_2.k(Modifier)
        val onClick = remember(onEvent) { ClickEventEmitter(25, onEvent) }
        ViennaButton(
            TorleViaModel(buttonText, onClick),
            modifier,
            style = viennaButtonStyle(
                padding = PaddingValues(24.dp),
                background = null,
                colors = viennaButtonColors(),
            ),
        )
    }
}

@Composable
internal fun PdfPreviewScreen(
    viewModel: PreviewViewModel,
    pdfViewerContent: PdfViewerContent,
) {
    // A null state means no value has arrived yet, and the let block then skips the whole content.
    val state = viewModel.state().rememberLiveDataState().value
    state?.let {
        PdfPreviewContent(
            state = state,
            onEvent = viewModel::perform,
            pdfViewerContent = pdfViewerContent,
        )
    }
}

@Composable
fun PdfPreviewContent(
    state: PreviewState,
    onEvent: (PreviewEvent) -> Unit,
    pdfViewerContent: PdfViewerContent,
) {
    // The background colour is applied both through the modifier chain and through containerColor,
    // each taken from ColorTokens.backgroundColor.
    Scaffold(
        modifier = j2_2.j(j2_2.k(j2_2.s(b3_2.c.background(ViennaTheme.backgroundColor(), RectangleShape)))),
        topBar = { PreviewTopBar(state, onEvent) },
        containerColor = ViennaTheme.backgroundColor(),
    ) {
        PreviewBody(pdfViewerContent, state, onEvent)
    }
}
