/*
 * Shows the loan application signing screen from the view model's state. Until the LiveData emits,
 * the state starts as Loading and shows an empty action container; Content opens a bottom sheet.
 * User events from the sheet go back to the view model's perform method.
 */
package app.valvovik.ui

import androidx.compose.runtime.Composable
import app.common.util.rememberLiveDataStateOf
import app.signing.loan.SigningLoanApplicationViewModel
import app.ui.helpers2.ActionContainer
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationEvent
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState

@Composable
internal fun screen(viewModel: SigningLoanApplicationViewModel) {
    // Loading is only the initial value; each later emission recomposes with the new state.
    val state = rememberLiveDataStateOf(viewModel.state(), SigningLoanApplicationState.Loading).value
    renderState(state, viewModel::perform)
}

@Composable
fun renderState(
    state: SigningLoanApplicationState,
    onEvent: (SigningLoanApplicationEvent) -> Unit
) {
    when (state) {
        is SigningLoanApplicationState.Loading -> {
            ActionContainer()
        }
        is SigningLoanApplicationState.Content -> {
            showBottomSheet(onEvent = onEvent, content = state)
        }
    }
}
