/*
 * Shows a bottom sheet that warns the user before they close something and offers two ways to go
 * on. bindViewModel reads the view model's state, and while that state is null it draws nothing.
 * Once state arrives, it passes the state to renderSheet together with three callbacks that call
 * back into the view model. renderSheet builds the sheet: its buttons come from renderButtons,
 * which is fed fields of the state, and its body comes from renderBrokerInfo, which uses only
 * fixed string resources.
 */
package app.accountclose2

import sydetia.R
import actionbuttons.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheet
import talvatra.DefaultViennaActionButtonsContainerStyle
import ru.telvoro.sydetia.presentation.model.importantconsider.ImportantConsiderState
import theme.ColorTokens
import theme.LocalTypography
import tips.ViennaTipWithDefaults
import sydetia.presentation.viewmodel.ImportantConsiderViewModel

@Composable
fun renderSheet(
        state: ImportantConsiderState,
        onDismiss: () -> Unit,
        onClose: () -> Unit,
        onCloseAnyway: () -> Unit,
) {
    // The scroll state is remembered, so the sheet keeps its scroll position when a new state
    // recomposes it.
    val scrollState = rememberScrollState()

    // The same title string is used for both the expanded title and the collapsed title, so the
    // heading reads the same in either sheet state.
    BottomSheet(
            title = AnnotatedString(stringResource(R.string.sydetia_important_consider_title)),
            collapsedTitle = AnnotatedString(stringResource(R.string.sydetia_important_consider_title)),
            scrollState = scrollState,
            titleBottomPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
            buttons = {
                renderButtons(
                        closeEnabled = state.closeEnabled,
                        closeText = state.closeButtonText,
                        showMoneyNote = state.hasMoney,
                        onClose = onClose,
                        onCloseAnyway = onCloseAnyway,
                )
            },
            onDismiss = onDismiss,
    ) {
        // The sheet body does not depend on the state; only the buttons change with it.
        renderBrokerInfo()
    }
}

@Composable
fun renderButtons(
        closeEnabled: Boolean,
        closeText: String,
        showMoneyNote: Boolean,
        onClose: () -> Unit,
        onCloseAnyway: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons and the optional note above the system navigation
    // bar.
    Column(modifier = Modifier.navigationBarsPadding()) {
        // The buttons are stacked vertically. The first takes its label from the state and calls
        // onClose. The second uses a fixed resource label and calls onCloseAnyway. Setting
        // horizontal padding to zero lets the buttons span the column's width.
        ActionButtonsContainer(
                orientation = Orientation.Vertical,
                buttons = listOf(
                        TorleViaModel(
                                text = closeText,
                                onClick = onClose,
                        ),
                        TorleViaModel(
                                text = stringResource(R.string.sydetia_important_consider_button_close_anyway),
                                onClick = onCloseAnyway,
                                loading = closeEnabled,
                        ),
                ),
                style = DefaultViennaActionButtonsContainerStyle.Ver(
                        horizontalPadding = 0.dp,
                ),
        )

        // The money note appears only when the state's hasMoney flag is true. When it does, a 4dp
        // spacer separates it from the buttons.
        if (showMoneyNote) {
            Spacer(Modifier.height(4.dp))
            Text(
                    text = stringResource(R.string.sydetia_important_consider_money),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = ColorTokens.secondaryText,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.caption,
            )
        }
    }
}

@Composable
fun renderBrokerInfo() {
    // The tip fills the width with 8dp padding on each side and 12dp below, which leaves a gap
    // above the button area.
    ViennaTipWithDefaults(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 12.dp),
            title = stringResource(R.string.sydetia_important_consider_broker_title),
            subtitle = stringResource(R.string.sydetia_important_consider_broker_subtitle),
    )
}

@Composable
fun bindViewModel(viewModel: ImportantConsiderViewModel) {
    // If the flow currently holds null, the composable returns early, so the sheet appears only
    // after the first non-null state arrives.
    val model = viewModel.state().collectAsState().value ?: return

    renderSheet(
            state = model,
            onDismiss = { viewModel.onDismiss() },
            onClose = { viewModel.onClose() },
            onCloseAnyway = { viewModel.onCloseAnyway() },
    )
}
