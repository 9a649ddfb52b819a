/*
 * Renders a document review screen from the state of SopdReviewViewModel. A Content state shows
 * the PDF review with sign and refuse actions, plus a bottom-sheet refusal confirmation. An Error
 * state shows a retry and close layout whose title depends on the error type. The composables keep
 * no state of their own: every user action becomes a SopdReviewEvent passed to onEvent, and
 * changes come back only through the view model's state flow.
 */
package lansaria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetDialog
import buttons.ActionButton
import talvatra.ActionButtonsContainer
import buttonstyle.ActionButtonsDefaults
import garrovo.ViennaSimpleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import ui.text.MaxLinesText
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.common.ui.ThreeSlotContainer
import navigation.ScreenBackHandler
import lansaria.R
import app.utils.StringResources
import ru.telvoro.lansaria.presentation.model.state.SopdReviewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import theme.ColorTokens
import app.actions4.SopdReviewViewModel

@Composable
fun RefusalConfirmationContent(modifier: Modifier = Modifier, onSignClick: () -> Unit, onRefuseClick: () -> Unit) {
    Column(modifier = modifier.background(color = ColorTokens.sheetBackground(), shape = RectangleShape)) {
        CellTitle(
            TitleAndSubtitleContent(
                MaxLinesText(StringResources.getText(R.string.paperless_form_sopd_review_screen_refusal_confirmation_title))
            ),
            sizes = CellTitleSizeDefaults.compactSize(
                PaddingValues(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 12.dp)
            )
        )
        ViennaSimpleCell(
            DescriptionFirstContent(
                description = TextValue(
                    StringResources.getText(R.string.paperless_form_sopd_review_screen_refusal_confirmation_text)
                )
            )
        )
        // Buttons stack vertically in list order, sign first and refuse second, each labelled from
        // string resources when composed.
        ActionButtonsContainer(
            Orientation.Vertical,
            listOf(
                ActionButton(
                    StringResources.getText(R.string.paperless_form_sopd_review_screen_refusal_confirmation_sign_btn_text),
                    onSignClick
                ),
                ActionButton(
                    StringResources.getText(R.string.paperless_form_sopd_review_screen_refusal_confirmation_refuse_btn_text),
                    onRefuseClick
                )
            ),
            Modifier.fillMaxWidth(),
            style = ActionButtonsDefaults.containerStyle(
                PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
                ColorTokens.buttonsBackground()
            )
        )
    }
}

@Composable
fun ErrorContent(isRetryLoading: Boolean, modifier: Modifier = Modifier, onRetry: () -> Unit, onClose: () -> Unit, titleRes: Int) {
    // The title slot gets the text of the given string resource, and the buttons slot gets
    // ErrorActionButtons with the retry callback, the loading flag and the close callback.
    ThreeSlotContainer(
        modifier = modifier,
        title = { CellTitle(TitleAndSubtitleContent(MaxLinesText(StringResources.getText(titleRes)))) },
        buttons = { ErrorActionButtons(onRetry, isRetryLoading, onClose) }
    )
}

@Composable
fun SopdReviewContent(content: SopdReviewState.Content, onSignClick: () -> Unit, onRefuseClick: () -> Unit, onRefusalDismiss: () -> Unit, onRefusalCancel: () -> Unit, onRefusalConfirm: () -> Unit, modifier: Modifier = Modifier) {
    // Remembered so the same scope survives recompositions of this composable before it is handed
    // to the PDF content.
    val scope = rememberCoroutineScope()
    // The main content and the sheet are emitted together, and only isRefusalConfirmationDisplayed
    // decides whether the sheet is expanded, so it opens or closes when the view model flips that
    // flag.
    PdfReviewMainContent(content.pdfContentState, content.isSignButtonLoadingActive, R.string.paperless_form_sopd_review_screen_content_sign_btn_text, R.string.paperless_form_sopd_review_screen_content_refuse_btn_text, onSignClick, onRefuseClick, R.string.paperless_form_sopd_review_screen_title, null, scope, modifier)
    // Inside the sheet the sign button is wired to onRefusalCancel and the refuse button to
    // onRefusalConfirm, so signing from the sheet reports a cancelled refusal; closing the sheet
    // any other way reports onRefusalDismiss.
    BottomSheetDialog(isExpanded = content.isRefusalConfirmationDisplayed, content = @Composable { RefusalConfirmationContent(onSignClick = onRefusalCancel, onRefuseClick = onRefusalConfirm) }, onCloseRequested = onRefusalDismiss)
}

@Composable
fun SopdReviewScreen(viewModel: SopdReviewViewModel, onEvent: (SopdReviewEvent) -> Unit) {
    val state by viewModel.state().collectAsState()
    // While the state is null nothing is drawn, but the back handler below is still registered.
    state?.also {
        when (it) {
            is SopdReviewState.Content -> SopdReviewContent(it, onSignClick = { onEvent(SopdReviewEvent.OnSignClick) }, onRefuseClick = { onEvent(SopdReviewEvent.OnRefuseClick) }, onRefusalDismiss = { onEvent(SopdReviewEvent.OnRefusalDismiss) }, onRefusalCancel = { onEvent(SopdReviewEvent.OnRefusalCancel) }, onRefusalConfirm = { onEvent(SopdReviewEvent.OnRefusalConfirm) })
            is SopdReviewState.Error -> {
                // This when is an expression, so it must cover every Type value and a new type
                // needs a title here; for example, SIGNING_FAILURE selects the signing error
                // title.
                val titleRes = when (it.type) {
                    SopdReviewState.Error.Type.LOADING_FAILURE -> R.string.paperless_form_sopd_review_screen_error_title
                    SopdReviewState.Error.Type.SIGNING_FAILURE -> R.string.paperless_form_sopd_review_screen_signing_error_title
                }
                // Retry sends the current Error state itself, so the event carries the failure
                // type along with the retry request.
                ErrorContent(isRetryLoading = it.isRetryButtonLoadingActive, onRetry = { onEvent(SopdReviewEvent.OnRetryClick(it)) }, onClose = { onEvent(SopdReviewEvent.OnClose) }, titleRes = titleRes)
            }
        }
    }
    // Placed outside the state branch, so a back press sends OnBack in every state, including
    // null.
    ScreenBackHandler(null) { onEvent(SopdReviewEvent.OnBack) }
}
