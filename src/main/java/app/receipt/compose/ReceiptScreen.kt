/*
 * Renders the receipt screen from the view model's state and sends every user tap back to it as a
 * ReceiptViewEvent. ReceiptScreen collects the state and draws nothing until a non-null state
 * arrives. It then hands that state and the view model's perform method to ReceiptScreenContent,
 * which wraps ReceiptContent in a Scaffold topped by ReceiptTopBar. ReceiptBottomSection stacks
 * the police switch cell above the share controls in a rounded card. The share helpers pass the
 * same loading and enabled flags from ShareButtonState to every button they build, so a whole
 * button group loads or disables together.
 */
package app.receipt.compose

import talvatra.TalvaTra
import actionbutton.ActionButtonsContainer
import talvatra.TorleViaModel
import actionbuttondefaults.ActionButtonContainerDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import loadingcontainer.LoadingContainer
import app.receipt.ReceiptStrings
import receiptviewmodel.ReceiptViewModel
import ru.telvoro.receipt.presentation.model.ReceiptViewEvent
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import ru.telvoro.receipt.presentation.model.ShareButtonState
import ru.telvoro.receipt.presentation.model.SwitchForPoliceState
import ru.telvoro.receipt.presentation.ui.compose.PdfViewerContent
import app.utils.StringResources
import torlevia.TorleViaDefaults
import theme.ColorTokens as ViennaTheme

@Composable
private fun ReceiptTitledButton(
    isLoading: Boolean,
    isEnabled: Boolean,
    title: String,
    onEvent: (ReceiptViewEvent) -> Unit,
) {
    val modifier = j2_2.k(Modifier)
    val button =
        TorleViaModel(
            text = title,
            onButtonClick = { onEvent(ReceiptViewEvent.TapOnShareReceipt) },
            isEnabled = isEnabled,
        )
    TalvaTra(
        button = button,
        modifier = modifier,
        isLoading = isLoading,
        contentPadding =
            ActionButtonContainerDefaults.singleButtonContentPadding(
                padding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
                iconRes = null,
                buttonColors = TorleViaDefaults.primaryColors(),
            ),
    )
}

@Composable
private fun SendAndSaveButtons(
    isLoading: Boolean,
    isEnabled: Boolean,
    onEvent: (ReceiptViewEvent) -> Unit,
) {
    val modifier = j2_2.k(Modifier)
    val contentPadding =
        ActionButtonContainerDefaults.buttonsContentPadding(
            padding = PaddingValues(horizontal = 24.dp, vertical = 16.dp),
            primaryButtonColors = TorleViaDefaults.primaryColors(),
            secondaryButtonColors = TorleViaDefaults.secondaryColors(),
        )
    // The send and save buttons both read isEnabled, so neither can be tapped while the other is
    // disabled.
    val sendButton =
        TorleViaModel(
            text = StringResources.getString(ReceiptStrings.receipt_send),
            onButtonClick = { onEvent(ReceiptViewEvent.TapOnSendReceipt) },
            isEnabled = isEnabled,
        )
    val saveButton =
        TorleViaModel(
            text = StringResources.getString(ReceiptStrings.receipt_save),
            onButtonClick = { onEvent(ReceiptViewEvent.TapOnSaveReceipt) },
            isEnabled = isEnabled,
        )
    // Send is listed before save in the vertical container, and both use the 24 by 16 dp padding
    // defined above.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        buttons = listOf(sendButton, saveButton),
        modifier = modifier,
        isLoading = isLoading,
        contentPadding = contentPadding,
    )
}

@Composable
private fun ShareButton(
    state: ShareButtonState,
    onEvent: (ReceiptViewEvent) -> Unit,
) {
    // Below Android 14 the receipt is sent and saved with separate buttons, otherwise one titled button is shown
    if (state.isAndroidSdkBelow34) {
        SendAndSaveButtons(
            isLoading = state.isLoading,
            isEnabled = state.isEnabled,
            onEvent = onEvent,
        )
    } else {
        ReceiptTitledButton(
            isLoading = state.isLoading,
            isEnabled = state.isEnabled,
            title = StringResources.getString(ReceiptStrings.receipt_btn_title),
            onEvent = onEvent,
        )
    }
}

@Composable
private fun ReceiptBottomSection(
    state: SwitchForPoliceState,
    previewState: ShareButtonState,
    onViewEvent: (ReceiptViewEvent) -> Unit,
) {
    // Modifier order matters here: the first 8 dp top padding sits outside the clip, leaving a gap
    // above the card. The background is then clipped to 20 dp corners, and the last 12 dp padding
    // falls inside the coloured area.
    Column(
        modifier =
            b3_2.d(Modifier, 1f)
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(ViennaTheme.backgroundColorPrimary)
                .padding(top = 12.dp),
    ) {
        // Only the police switch cell is gated by SwitchForPoliceState.isLoading; the share
        // buttons carry their own loading flag from previewState, so the two parts can load
        // independently.
        LoadingContainer(isLoading = state.isLoading) {
            PoliceSwitchCell(state = state, onViewEvent = onViewEvent)
        }
        ShareButton(
            state = previewState,
            onEvent = onViewEvent,
        )
    }
}

@Composable
fun ReceiptScreen(
    viewModel: ReceiptViewModel,
    pdfViewerContent: PdfViewerContent,
) {
    // Reading value during composition makes the screen recompose on each new state, and a null
    // state leaves the screen empty rather than showing partial content.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        ReceiptScreenContent(
            state = state,
            onEvent = viewModel::perform,
            pdfViewerContent = pdfViewerContent,
        )
    }
}

@Composable
fun ReceiptScreenContent(
    state: ReceiptViewState,
    onEvent: (ReceiptViewEvent) -> Unit,
    pdfViewerContent: PdfViewerContent,
) {
    // The secondary background colour is set on both the modifier and the Scaffold, so the area
    // behind the top bar and the content area match.
    Scaffold(
        modifier = j2_2.s(b3_2.c.background(ViennaTheme.backgroundColorSecondary)),
        topBar = { ReceiptTopBar(onEvent = onEvent) },
        backgroundColor = ViennaTheme.backgroundColorSecondary,
    ) { paddingValues ->
        ReceiptContent(
            pdfViewerContent = pdfViewerContent,
            state = state,
            onEvent = onEvent,
            paddingValues = paddingValues,
        )
    }
}
