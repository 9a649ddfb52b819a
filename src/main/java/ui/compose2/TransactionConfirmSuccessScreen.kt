/*
 * Connects the transaction-confirm success state to a top bar: ViewModelContent reads the view
 * model's LiveData and, once a value exists, renders StateContent with a stable event callback.
 * Closing the bar sends CloseClicked back to perform.
 */
package ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.ui.TopBar
import app.ui.state.rememberLiveDataState
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessState
import cytelix.viewmodel.transactionconfirm.TransactionConfirmSuccessViewModel

@Composable
internal fun ViewModelContent(viewModel: TransactionConfirmSuccessViewModel) {
    // Nothing is composed until the LiveData holds a value.
    viewModel.state().rememberLiveDataState().value?.also { state ->
        val onEvent = remember(viewModel) {
            viewModel::perform
        }
        StateContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
fun StateContent(state: TransactionConfirmSuccessState, onEvent: (TransactionConfirmSuccessEvent) -> Unit) {
    TopBar(
        state.title, state.subtitle,
        remember(onEvent) {
            {
                // Remembered per onEvent, so TopBar gets the same close lambda until the callback
                // changes.
                onEvent(TransactionConfirmSuccessEvent.CloseClicked)
            }
        }
    )
}
