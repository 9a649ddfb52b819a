/*
 * Renders a dynamic flow screen from a view model's LiveData state. renderViewModel observes the
 * state, renderState chooses a loading, status or content view, and renderFlowModel picks a screen
 * layout from the header type. All of these get the same onEvent callback, so every user action
 * goes back to the view model's perform.
 */
package app.dynamictext

import androidx.camera.core.e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.common.util.CommonFactories
import app.dynamic.screen.ImageHeaderScreen
import app.dynamic.screen.ProgressHeaderScreen
import app.dynamic.screen.ScreenContent
import app.dynamic.screen.StateView
import app.dynamicui.DynamicViewModel
import app.ui.loading.Loading
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.DynamicState
import ru.telvoro.soldetra.presentation.model.FlowModel
import ru.telvoro.soldetra.presentation.model.HeaderModel

@Composable
fun renderViewModel(viewModel: DynamicViewModel) {
    // Until the LiveData emits, the state is DynamicState.Loading, so the first frame shows
    // Loading.
    val state: DynamicState by CommonFactories
        .rememberLiveDataStateOf(viewModel.state(), DynamicState.Loading)
    // The method reference sends each DynamicEvent straight to the view model.
    renderState(state = state, onEvent = viewModel::perform)
}

@Composable
fun renderState(state: DynamicState, onEvent: (DynamicEvent) -> Unit) {
    e(false) { onEvent(DynamicEvent.Back) }

    when (state) {
        is DynamicState.Content -> renderFlowModel(
            model = state.model,
            loadingCellIds = state.loadingCellIds,
            onEvent = onEvent
        )

        DynamicState.Loading -> Loading()
        is DynamicState.Status -> StateView(state = state, onEvent = onEvent)
    }
}

@Composable
fun renderFlowModel(
    model: FlowModel,
    loadingCellIds: Set<Any?>,
    onEvent: (DynamicEvent) -> Unit
) {
    // The header only decides the layout, and every branch gets the same screen, loading cell ids
    // and callback.
    when (model.screen.header) {
        is HeaderModel.ImageHeader -> ImageHeaderScreen.renderImageHeader(
            screen = model.screen,
            loadingCellIds = loadingCellIds,
            onEvent = onEvent
        )

        is HeaderModel.ProgressBarHeader -> {
            ProgressHeaderScreen.renderProgressHeader(
                screen = model.screen,
                loadingCellIds = loadingCellIds,
                onEvent = onEvent
            )
        }

        is HeaderModel.SimpleHeader, null -> {
            ScreenContent(screen = model.screen, loadingCellIds = loadingCellIds, onEvent = onEvent)
        }
    }
}
