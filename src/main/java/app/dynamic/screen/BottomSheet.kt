/*
 * Shows a view model's bottom sheet state inside a full-width card. BottomSheetScreen watches the
 * view model's live state and passes each non-null value, with a remembered event callback, to
 * DrawBottomSheet. DrawBottomSheet then draws the content's cells, plus an optional footer, or an
 * ActionContainer while loading.
 */
package app.dynamic.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dynamicui.DynamicBottomSheetViewModel
import app.passport.ui.ContainerCard
import app.ui.cell.CellListRenderer
import app.ui.state.rememberLiveDataState
import placeholder.ActionContainer
import ru.telvoro.soldetra.presentation.model.DynamicBottomSheetState
import ru.telvoro.soldetra.presentation.model.DynamicEvent

@Composable
fun DrawBottomSheet(state: DynamicBottomSheetState, onEvent: (DynamicEvent) -> Unit) {
    ContainerCard(
        modifier = Modifier.fillMaxWidth(),
        // The footer slot is only filled when loaded content has a footer
        footer = if (state is DynamicBottomSheetState.Content && state.model.footer != null) {
            { ImageHeaderScreen.renderFooter(state.model.footer, state.loadingCellIds, onEvent = onEvent) }
        } else {
            null
        }
    ) {
        when (state) {
            is DynamicBottomSheetState.Content -> CellListRenderer.renderCells(
                cells = state.model.items,
                elevation = 0,
                loadingIds = state.loadingCellIds,
                onEvent = onEvent,
            )

            DynamicBottomSheetState.Loading -> ActionContainer()
        }
    }
}

@Composable
fun BottomSheetScreen(viewModel: DynamicBottomSheetViewModel) {
    // Nothing is drawn until the live state holds a value, so a null state leaves the sheet empty.
    viewModel.state().rememberLiveDataState().value?.let {
        // Keying remember on viewModel keeps the same callback across recompositions, and a new
        // one is made only when the view model changes.
        val onEvent: (DynamicEvent) -> Unit = remember(viewModel) { viewModel::perform }
        DrawBottomSheet(it, onEvent)
    }
}
