/*
 * Draws the withdrawal-amount screen from presenter state. renderScreen observes the presenter's
 * LiveData state and, once a value exists, hands it to renderContent along with the presenter's
 * perform as the event callback. renderContent lays out a scaffold whose top bar and body both
 * send events through that same callback.
 */
package app.operations.ui

import app.ui.state.rememberLiveDataState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.compose7.ScaffoldLayout

import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalAmountState

import cytelix.RequestWithdrawalAmountPresenter

@Composable
fun renderContent(
    state: RequestWithdrawalAmountState,
    onEvent: (RequestWithdrawalAmountEvent) -> Unit
) {
    ScaffoldLayout(
        topBar = {
            RequestWithdrawalAmountTopBar(onEvent)
        },
        content = { paddingValues ->
            RequestWithdrawalAmountContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onEvent = onEvent
            )
        },
    )
}

@Composable
fun renderScreen(viewModel: RequestWithdrawalAmountPresenter) {
    // While the state holds null, ?.run skips rendering, so nothing is drawn until the first state
    // arrives.
    rememberLiveDataState(viewModel.state())
        .value
        ?.run {
            renderContent(
                state = this,
                onEvent = remember(viewModel) { viewModel::perform },
            )
        }
}
