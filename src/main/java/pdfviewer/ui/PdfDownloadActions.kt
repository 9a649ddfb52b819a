/*
 * Draws the loaded PDF with a bottom-aligned send/save button area and feeds the measured button
 * height back to the viewer. downloadContent owns one remembered integer state that starts at 0.
 * Whichever button variant it shows writes a height in pixels into that state on each layout pass,
 * and the next recomposition passes the value to PdfViewerContent as buttonSizeHeight. The viewer
 * is drawn only when the success state carries a file, and the buttons only when the state enables
 * sharing.
 */
package pdfviewer.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pdfviewer.PdfViewerStringIds
import app.pdfviewer.ui.OnRenderErrorCallback
import app.pdfviewer.ui.PdfViewerContent
import app.ixtario.content.TorleVia
import torlevia.TorleViaDefaults
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel

@Composable
fun actionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    buttonSizeState: MutableState<Int>
) {
    // The height is captured before the two padding modifiers are applied, so the recorded value
    // covers the padded area, including the 28 dp bottom padding, and not only the button itself.
    TorleVia(
        text = text,
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                buttonSizeState.value = coordinates.size.height
            }
            .padding(bottom = 28.dp)
            .padding(horizontal = 24.dp)
    )
}

@Composable
fun actionButtons(
    modifier: Modifier,
    onClickSend: () -> Unit,
    onClickSave: () -> Unit,
    buttonSizeState: MutableState<Int>
) {
    // This column padding sits outside both buttons, so it is not part of the height written
    // below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 34.dp)
            .padding(horizontal = 24.dp)
    ) {
        TorleVia(
            text = stringResource(PdfViewerStringIds.pdfviewer_send),
            onClick = onClickSend,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .testTag("send_button_tag"),
        )

        // Only this button writes to buttonSizeState, so the stored value is the save button's own
        // height, without the send button above it.
        TorleVia(
            text = stringResource(PdfViewerStringIds.pdfviewer_save),
            onClick = onClickSave,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { buttonSizeState.value = it.size.height }
                .testTag("save_button_tag"),
            appearance = TorleViaDefaults.tertiaryAppearance(),
        )
    }
}

@Composable
fun BoxScope.downloadContent(
    state: PdfDownloadModel.SuccessState?,
    onClickSend: () -> Unit,
    onClickSave: () -> Unit,
    onRenderError: OnRenderErrorCallback,
    scope: CoroutineScope,
    isAndroidSdkBelow34: Boolean,
    isReadOnly: Boolean
) {
    // Stays 0 until a button is laid out. It is remembered so the measured height survives
    // recomposition, and reading intValue below makes this composable recompose whenever the
    // height changes.
    val buttonSizeState = remember { mutableIntStateOf(0) }

    // When state is null or has no file, no PDF is drawn, but the buttons below may still appear.
    state?.file?.let { pdfFile ->
        PdfViewerContent(
            boxScope = this,
            buttonSizeHeight = buttonSizeState.intValue,
            file = pdfFile,
            onRenderError = onRenderError,
            viewModelScope = scope,
            isReadOnly = isReadOnly
        )
    }

    // A null state counts as hidden, because null == true evaluates to false.
    if (state?.isShareButtonVisible == true) {
        val modifier = Modifier.align(Alignment.BottomCenter)
        // Separate send and save buttons below SDK 34, a single combined button otherwise
        if (isAndroidSdkBelow34) {
            actionButtons(
                modifier = modifier,
                onClickSend = onClickSend,
                onClickSave = onClickSave,
                buttonSizeState = buttonSizeState,
            )
        } else {
            // This single button calls onClickSend for both actions, so onClickSave is not wired
            // on this path.
            actionButton(
                modifier = modifier,
                text = stringResource(PdfViewerStringIds.pdfviewer_send_or_save),
                onClick = onClickSend,
                buttonSizeState = buttonSizeState,
            )
        }
    }
}
