/*
 * Collects the view model's state and, once a non-null value arrives, shows the phone confirmation
 * content with the view model's perform method as its event handler.
 */
package actions2

import androidx.compose.runtime.Composable
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneEvent
import ru.telvoro.salaryaccount.presentation.model.ConfirmViaPhoneState
import scaffold.ScreenScaffold
import state.StateHolders
import salaryaccount.presentation.viewmodel.ConfirmViaPhoneViewModel

@Composable
fun ConfirmViaPhoneScreen(viewModel: ConfirmViaPhoneViewModel) {
    // Nothing is drawn while the collected value is null; each later non-null value recomposes the
    // content.
    StateHolders.collectAsState(viewModel.state())
        .value
        ?.let {
            ConfirmViaPhoneContent(it, viewModel::perform)
        }
}

@Composable
fun ConfirmViaPhoneContent(state: ConfirmViaPhoneState, onEvent: (ConfirmViaPhoneEvent) -> Unit) {

    ScreenScaffold(
        topBar = {

        },
        bottomBar = {

        },
        content = {

        }
    )
}
