/*
 * Renders the sort screen inside a container card, with SortSheet turning the view model's
 * LiveData state into Compose state and sending user events back to the view model.
 */
package sort.ui

import app.passport.ui.ContainerCard
import compose.state.rememberLiveDataStateOf
import filters.sortviewmodel.SortViewModel
import filters.sortviewmodel.SortViewState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sort.SortEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun SortSheetContent(viewState: SortViewState, onEvent: (SortEvent) -> Unit) {
    ContainerCard {
        SortScreen(viewState = viewState, onEvent = onEvent)
    }
}

@Composable
internal fun SortSheet(viewModel: SortViewModel) {
    // Until the LiveData emits, the screen shows a state built from the DEFAULT sort type.
    val viewState = viewModel.state()
        .rememberLiveDataStateOf(SortViewState(FiltersState.PropertiesFiltersState.SortType.DEFAULT))
        .value
    // Remembered per view model, so recompositions reuse one callback instance instead of creating
    // a new method reference each time.
    val onEvent = remember(viewModel) { viewModel::perform }
    SortSheetContent(viewState = viewState, onEvent = onEvent)
}
