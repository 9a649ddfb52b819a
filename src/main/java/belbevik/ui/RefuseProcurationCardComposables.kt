/*
 * Shows the refusal of a procuration card in a bottom sheet. The screen observes the view model's
 * state, renders nothing until a first value arrives, and forwards every event to perform.
 */
package belbevik.ui

import melvolio.personalinfo.RefuseProcurationCardViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardEvent
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardState
import vienna.bottomsheet.BottomSheetScreen

@Composable
fun RefuseProcurationCardScreen(viewModel: RefuseProcurationCardViewModel) {
    // The state is null before the LiveData emits, so the sheet is only built once a state exists.
    viewModel.state().observeAsState().value?.let {
        RefuseProcurationCardContent(
            state = it,
            onAction = viewModel::perform,
        )
    }
}

@Composable
fun RefuseProcurationCardContent(
    state: RefuseProcurationCardState,
    onAction: (RefuseProcurationCardEvent) -> Unit,
) {
    // Only the top content is supplied, and the body receives both the state and the event
    // callback.
    BottomSheetScreen(topContent = {
        RefuseProcurationCardBody(
            state = state,
            onAction = onAction,
        )
    })
}
