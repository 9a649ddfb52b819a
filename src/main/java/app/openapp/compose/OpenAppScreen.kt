/*
 * Shows a screen driven by a view model. The view model's state is collected into Compose state
 * with OpenAppState.initState() as the starting value, and its perform method is the one sink for
 * every user event. A top bar hosts the main content and bottom content. Its close button sends
 * OpenAppEvent.OnCloseTap through that same sink.
 */
package app.openapp.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.common.compose.ApplySystemBarsColors
import app.common.compose.collectState
import app.openapp.viewmodel.OpenAppViewModel
import app.resources8.ViennaIconIds
import theme.ColorTokens as ViennaTheme
import app.navbar.ViennaTopAppBar
import ru.telvoro.openapp.presentation.model.OpenAppEvent
import ru.telvoro.openapp.presentation.model.OpenAppState

@Composable
fun OpenAppScreen(viewModel: OpenAppViewModel) {
    ApplySystemBarsColors(ViennaTheme.colors)
    val state by viewModel.state().collectState(OpenAppState.initState())

    OpenAppContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
private fun OpenAppContent(state: OpenAppState, onEvent: (OpenAppEvent) -> Unit) {
    // The top bar shows no title text. Its slots receive the same state and event sink as the rest
    // of the screen.
    ViennaTopAppBar(
        isCloseButtonVisible = true,
        title = null,
        closeIcon = ViennaIconIds.vienna_icon_closecancelx,
        bottomContent = { OpenAppBottomContent(state, onEvent) },
        onCloseButtonClick = { onEvent(OpenAppEvent.OnCloseTap) },
    ) {
        OpenAppButtonContent(state)
    }
}
