/*
 * Hosts the transfer time picker in a bottom sheet: the screen observes the view model's state and
 * passes events to perform, while TimePickerBody draws the content.
 */
package ui.transfer.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import autotransfer.schedule.TransferTimePickerViewModel
import bottomsheet.BottomSheetScreen
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerEvent
import ru.telvoro.daldevan.presentation.model.timepicker.TransferTimePickerState

@Composable
fun TransferTimePickerScreen(viewModel: TransferTimePickerViewModel) {
    // A state of an empty list, 0 and null is rendered until the LiveData first emits.
    val uiState = viewModel.state().observeAsState(TransferTimePickerState(emptyList(), 0, null)).value
    TransferTimePickerContent(state = uiState, onViewEvent = viewModel::perform)
}

@Composable
fun TransferTimePickerContent(state: TransferTimePickerState, onViewEvent: (TransferTimePickerEvent) -> Unit) {
    BottomSheetScreen {
        TimePickerBody(
            state = state,
            onViewEvent = onViewEvent
        )
    }
}
