/*
 * Turns a view model's state stream into UI. renderViewModel collects the state and draws nothing
 * while it is null. Otherwise it hands the state to renderInnerState, which sends Content states
 * to renderScreen. renderScreen then dispatches to the image-header, progress-header or plain
 * layout based on the header type.
 */
package app.dynamic.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.dynamicui.DynamicScreenViewModel
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.DynamicInnerState
import ru.telvoro.soldetra.presentation.model.HeaderModel
import ru.telvoro.soldetra.presentation.model.ScreenModel

@Composable
public fun renderInnerState(
    state: DynamicInnerState,
    onEvent: (DynamicEvent) -> Unit
) {
    when (state) {
        is DynamicInnerState.Content -> {
            renderScreen(state.model, onEvent)
        }
    }
}

@Composable
public fun renderViewModel(viewModel: DynamicScreenViewModel) {
    val state: DynamicInnerState? = viewModel.state().collectAsState().value

    if (state != null) {
        // Passing a reference to perform means every event raised anywhere in the screen tree is
        // routed back to this same view model.
        renderInnerState(state, viewModel::perform)
    }
}

// Picks the screen layout by header type; loading cells are not tracked here
@Composable
private fun renderScreen(screen: ScreenModel, onEvent: (DynamicEvent) -> Unit) {
    when (screen.header) {
        is HeaderModel.ImageHeader -> {
            renderImageHeader(screen, emptySet(), onEvent)
        }
        is HeaderModel.ProgressBarHeader -> {
            renderProgressHeader(screen, emptySet(), onEvent)
        }
        is HeaderModel.SimpleHeader, null -> {
            ScreenContent(screen, emptySet(), onEvent)
        }
    }
}
