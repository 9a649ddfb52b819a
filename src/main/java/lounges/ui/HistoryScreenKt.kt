/*
 * Renders the history screen. HistoryScreen observes the view model's state and, once a value
 * exists, passes it to HistoryContent with the view model's perform method as the event sink.
 * HistoryContent draws the top bar and, when the state asks for it, a bottom-centred
 * find-operation button. Every user action goes back as a HistoryEvent, so these composables keep
 * no screen state themselves.
 */
package lounges.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import talvatra.CustomTalvaTra
import talvatra.TorleViaModel
import app.lounge.HistoryViewModel
import theme.ColorTokens
import app.utils.StringResources
import premium.ui.ScreenTopBar
import telbetec.R
import ru.telvoro.telbetec.presentation.model.HistoryEvent
import ru.telvoro.telbetec.presentation.model.HistoryState
import systembar.ui.NavigationBarScrimEffect
import torlevia.TorleViaDefaults
import vienna.style.ViennaButtonStyles

@Composable
internal fun HistoryScreen(
    viewModel: HistoryViewModel,
) {
    // observeAsState yields null until the LiveData emits, and nothing is drawn in that window.
    val state by viewModel.state().observeAsState()
    NavigationBarScrimEffect(false)
    state?.let { nonNullState ->
        HistoryContent(
            state = nonNullState,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun HistoryContent(
    state: HistoryState,
    onEvent: (HistoryEvent) -> Unit,
) {
    // Box stacks its children, which lets the find-operation button overlay the top bar's content
    // and align to the bottom edge.
    Box {
        ScreenTopBar(
            title = StringResources.resolve(R.string.telbetec_all_history_title),
            subtitle = state.subtitle,
            titleContent = null,
            content = { ScreenTopBarContent(state, onEvent) },
            onBackButtonClick = { onEvent(HistoryEvent.Back) },
            actionContent = null,
            testTag = "history_navbar_tag"
        )

        // The button's visibility comes only from the state, so the view model decides when it
        // appears.
        if (state.showFindOperationButton) {
            // The testTag strings here and on the top bar give UI tests stable handles on these
            // nodes.
            CustomTalvaTra(
                model = TorleViaModel(
                    text = StringResources.resolve(R.string.telbetec_history_widget_no_operation_button),
                    onClick = { onEvent(HistoryEvent.OpenFindOperation) },
                ),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTag("history_find_operation_button_tag"),
                appearance = TorleViaDefaults.appearance(
                    screenBg = ColorTokens.screenBackground,
                    style = ViennaButtonStyles.defaultStyle(),
                ),
                verticalOffset = 0,
            ) {}
        }
    }
}
