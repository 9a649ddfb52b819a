/*
 * Draws the withdrawal-success screen in a three-slot container. The middle slot shows the state,
 * and the bottom footer only sends events. renderScreen renders once the view model's LiveData
 * state is non-null and wires its perform as the event callback.
 */
package app.operations.ui

import app.common.ui.ThreeSlotContainer
import app.ui.state.rememberLiveDataState
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalSuccessState

import cytelix.RequestWithdrawalSuccessViewModel

@Composable
fun renderContent(
    state: RequestWithdrawalSuccessState,
    onEvent: (RequestWithdrawalSuccessEvent) -> Unit
) {
    // Only the middle and bottom slots are filled; state goes to the body and onEvent only to the
    // footer.
    ThreeSlotContainer(
        modifier = Modifier
            .t(),
        midContent = {
            RequestWithdrawalSuccessContent(
                state = state
            )
        },
        bottomContent = {
            RequestWithdrawalSuccessFooter(
                onEvent = onEvent
            )
        }
    )
}

@Composable
fun renderScreen(viewModel: RequestWithdrawalSuccessViewModel) {
    // Skips rendering while the state is null; remember keyed on the view model keeps a single
    // perform reference across recompositions.
    rememberLiveDataState(viewModel.state())
        .value
        ?.run {
            renderContent(
                state = this,
                onEvent = remember(viewModel) { viewModel::perform }
            )
        }
}
