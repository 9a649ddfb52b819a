/*
 * Shows the toll road screen. TollRoadScreen collects the view model's state, starting from a
 * default TollRoadViewState, and TollRoadContent lays it out in a full-size scaffold on the
 * dynamicColorLowerG background, with events forwarded to perform.
 */
package accruals.ui

import accruals.viewmodel.TollRoadViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.scaffold.ScreenScaffold
import theme.ColorTokens
import ru.telvoro.accruals.presentation.model.TollRoadViewEvent
import ru.telvoro.accruals.presentation.model.TollRoadViewState

@Composable
internal fun TollRoadContent(state: TollRoadViewState, onEvent: (TollRoadViewEvent) -> Unit) {
    // Status bar insets are turned into padding and handed to the top bar, so the bar sits below
    // the status bar while the scaffold background fills the area behind it.
    val statusBarsPadding = WindowInsets.statusBars.asPaddingValues()
    ScreenScaffold(
        modifier = Modifier.fillMaxSize().background(ColorTokens.dynamicColorLowerG()),
        topBar = { TollRoadTopBar(contentPadding = statusBarsPadding, onEvent = onEvent) },
        content = { TollRoadBody(state = state, onEvent = onEvent) },
    )
}

@Composable
internal fun TollRoadScreen(viewModel: TollRoadViewModel) {
    // Because an initial value is given, the screen renders at once with a default state instead
    // of waiting for the first emission.
    val state by viewModel.state().collectAsState(initial = TollRoadViewState())
    TollRoadContent(state = state, onEvent = viewModel::perform)
}
