/*
 * Picks what to show from the view model's current state. While loading it shows a broker safety
 * info block, ready data goes to the withdrawal content, and errors get a view whose two actions
 * send retry or close events. Content events go straight to viewModel.perform.
 */
package app.withdrawal

import androidx.compose.runtime.Composable

import brokersafety.BrokerSafetyInfo
import errorstate.ErrorState
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalEvent
import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState
import stateutil.rememberState

@Composable
fun BrasaVoWithdrawalScreen(
    viewModel: BrasaVoWithdrawalViewModel,
) {
    val state = viewModel.state().rememberState()

    when (val localState = state.value) {
        BrasaVoWithdrawalState.Loading ->
            BrokerSafetyInfo()
        is BrasaVoWithdrawalState.Content ->
            BrasaVoWithdrawalContent(localState, viewModel::perform)
        BrasaVoWithdrawalState.Error ->
            ErrorState(
                primaryAction = { viewModel.perform(BrasaVoWithdrawalEvent.RetryClicked) },
                secondaryAction = { viewModel.perform(BrasaVoWithdrawalEvent.CloseClicked) }
            )
        // A null state value draws nothing at all.
        null -> Unit
    }
}
