/*
 * Shows the sum filter inside a container card once the view model has produced a state, passing
 * that state, its commands LiveData and its perform function down to SumFilterBody.
 */
package app.coroutines6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import app.livedata.QueuedLiveData
import app.passport.ui.ContainerCard
import app.altano.SumFilterState
import app.altano.SumFilterViewModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter.SumFilterEvent

@Composable
fun SumFilterContent(
    state: SumFilterState,
    liveData: QueuedLiveData,
    onEvent: (SumFilterEvent) -> Unit
) {
    ContainerCard {
        SumFilterBody(state, liveData, onEvent)
    }
}

@Composable
fun SumFilterScreen(
    viewModel: SumFilterViewModel
) {
    // Without an initial value, observeAsState yields null until the LiveData first emits.
    val state = viewModel.state().observeAsState().value
    // Nothing is shown until the first state arrives
    if (state != null) {
        SumFilterContent(state, viewModel.commands, viewModel::perform)
    }
}
