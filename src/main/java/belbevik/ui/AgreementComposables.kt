/*
 * Shows an agreement as a bottom sheet that follows the view model's state. AgreementScreen
 * observes the LiveData state and passes each value to AgreementSheet, along with a callback that
 * forwards events to the view model. The sheet picks its top content from the state: the agreement
 * text, a reload prompt or a spinner. The accept button appears only when content is loaded. Every
 * user action leaves as an AgreementEvent, so the view model alone decides the next state.
 */
package belbevik.ui

import melvolio.personalinfo.AgreementViewModel
import belbevik.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.belbevik.presentation.model.AgreementEvent
import ru.telvoro.belbevik.presentation.model.AgreementState
import vienna.bottomsheet.BottomSheetScreen
import vienna.button.ActionButtonModel
import vienna.button.ActionButtonsContainer
import vienna.button.BottomSheetActionButtonsStyle
import vienna.button.TorleViaModel
import app.resources8.ViennaIconIds
import app.coroutines3.Orientation
import vienna.progress.CircularProgress
import vienna.progress.RCircularProgressDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import brideren.IconSquircle
import vienna.status.StatusItem
import text.ViennaText
import theme.LocalViennaTypography
import vienna.theme.ViennaColors

@Composable
fun AgreementScreen(viewModel: AgreementViewModel) {
    // The initial LoadingState makes the first frame show the spinner before the LiveData has
    // emitted, so state is never null here.
    val state = viewModel.state().observeAsState(initial = AgreementState.LoadingState).value
    // The method reference sends every Reload and Continue event straight to the view model's
    // perform.
    AgreementSheet(state = state, onAction = viewModel::perform)
}

@Composable
fun AgreementSheet(
    state: AgreementState,
    onAction: (AgreementEvent) -> Unit
) {
    BottomSheetScreen(
        modifier = Modifier.navigationBarsPadding(),
        topContent = {
            when (state) {
                is AgreementState.ContentState -> {
                    // Only ContentState carries text, and the smart cast exposes it here.
                    AgreementText(state.text)
                }

                AgreementState.ErrorState -> {
                    // Tapping the status action asks the view model to load again. The sheet then
                    // shows whatever state comes back, for example LoadingState followed by
                    // ContentState.
                    ReloadError { onAction(AgreementEvent.Reload) }
                }

                AgreementState.LoadingState -> {
                    LoadingContent()
                }
            }
        },
        bottomContent = {
            // Action buttons are shown only once the agreement text is loaded
            if (state is AgreementState.ContentState) {
                // The one button sends Continue, and the screen leaves it to the view model to
                // react.
                val acceptButton = TorleViaModel(
                    text = stringResource(R.string.additional_card_registration_agreement_button_text),
                    onClick = { onAction(AgreementEvent.Continue) }
                )
                // The container gets a one-element list, so the vertical orientation lays out just
                // this button. Its background matches the sheet.
                ActionButtonsContainer(
                    orientation = Orientation.Vertical,
                    buttons = listOf(acceptButton),
                    style = BottomSheetActionButtonsStyle(backgroundColor = ViennaColors.sheetBackground())
                )
            }
        }
    )
}

@Composable
fun ReloadError(onClick: () -> Unit) {
    // This uses the same 500 dp height as LoadingContent, so the sheet keeps its size when it
    // switches between the spinner and this error.
    Column(
        modifier = Modifier.height(500.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val iconPainter = painterResource(ViennaIconIds.vienna_icon_heart_broken)
        val squircleColors = DefaultViennaSquircleColors(
            ViennaColors.squircleContainer(),
            ViennaColors.squircleBorder(),
            ViennaColors.squircleIcon(),
            ViennaColors.squircleShadow(),
        )
        // The broken-heart icon sits in a squircle tinted from the theme, above a title and a
        // reload action wired to onClick.
        StatusItem(
            icon = IconSquircle(iconPainter, squircleColors),
            title = stringResource(R.string.additional_card_registration_agreement_error_text),
            action = ActionButtonModel(
                text = stringResource(R.string.additional_card_registration_agreement_reload_text),
                onClick = onClick
            )
        )
    }
}

@Composable
fun LoadingContent() {
    // The progress indicator is centred in a full-width 500 dp box instead of collapsing to its
    // own size.
    Box(modifier = Modifier.fillMaxWidth().height(500.dp)) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            color = RCircularProgressDefaults.primary
        )
    }
}

@Composable
fun AgreementText(text: String) {
    // A fixed title from resources comes first, and the loaded text follows in body style. Both
    // use the same padding so their edges line up.
    ViennaText(
        text = stringResource(R.string.additional_card_registration_agreement_title),
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        style = LocalViennaTypography.current.h2
    )
    ViennaText(
        text = text,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        style = LocalViennaTypography.current.b2Regular
    )
}
