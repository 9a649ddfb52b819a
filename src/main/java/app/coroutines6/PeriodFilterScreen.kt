/*
 * Draws the period filter sheet inside ViennaScaffold. PeriodFilterRoute collects the view model's
 * state, draws nothing while it is null, and forwards events to the view model's perform.
 */
package app.coroutines6

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import components.PeriodFilterSheetContent

import periodfilter.PeriodFilterState
import periodfilter.PeriodFilterViewModel

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter.PeriodFilterEvent

import scaffold.ViennaScaffold

@Composable
fun PeriodFilterContent(
    state: PeriodFilterState,
    onEvent: (PeriodFilterEvent) -> Unit,
) {
    // The scaffold only hosts the sheet content, which receives the state and event sink
    // unchanged.
    ViennaScaffold {
        PeriodFilterSheetContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
fun PeriodFilterRoute(
    viewModel: PeriodFilterViewModel,
) {
    // Returns early on a null state, so the sheet appears only once the view model has a state to
    // show.
    val state = viewModel.state().collectAsStateWithLifecycle().value ?: return
    PeriodFilterContent(
        state = state,
        onEvent = viewModel::perform,
    )
}
