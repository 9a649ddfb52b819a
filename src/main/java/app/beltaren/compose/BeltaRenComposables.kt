/*
 * Shows a receiver picker. bind collects the view model's state and passes it to
 * ComposeScreenContent. That function feeds the receivers and the preselected one into
 * SelectListScreen and sends a Select event back through onEvent when the button is pressed.
 */
package app.beltaren.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose4.SelectListScreen
import app.transfer.resources2.TransferStringIds
import app.ui.compose.composeStringResource
import ru.telvoro.solmelin.domain.entity.ReceiverEntity
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenEvent
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenState
import ui.solmelin.receiver.BeltaRenViewModel

@Composable
fun ComposeScreenContent(
    state: BeltaRenState,
    onEvent: (BeltaRenEvent) -> Unit,
) {
    // Any state other than DataState, such as LoadingState, gives null data and so an empty
    // receiver list.
    val dataState = state as? BeltaRenState.DataState
    val data = dataState?.beltaRenInfo
    val receivers: List<ReceiverEntity> = data?.receivers.orEmpty()
    // When no receiver is selected, the list must hold at least one entry, because first() throws
    // NoSuchElementException on an empty list.
    val selectedRec = data?.selectedReceiver ?: receivers.first()

    // The subtitle lambda always yields null.
    SelectListScreen(
        items = receivers,
        initialSelected = selectedRec,
        title = composeStringResource(TransferStringIds.solmelin_select_receiver_title),
        subtitle = { null },
        buttonText = composeStringResource(TransferStringIds.solmelin_select_button),
        onButtonClick = { onEvent(BeltaRenEvent.Select(it)) }
    )
}

@Composable
fun bind(viewModel: BeltaRenViewModel) {
    // LoadingState is the value used until the flow first emits. Each later emission recomposes
    // the screen with the new state.
    val state by viewModel.state().collectAsState(BeltaRenState.LoadingState)
    ComposeScreenContent(
        state = state,
        onEvent = viewModel::perform,
    )
}
