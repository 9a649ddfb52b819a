/*
 * Connects AddressRemoveViewModel to the address removal UI: the view model's state is read and
 * drawn, and every event goes to its perform method.
 */
package accruals.ui

import androidx.compose.runtime.Composable
import accruals.viewmodel.AddressRemoveViewModel
import ru.telvoro.accruals.presentation.model.AddressRemoveViewEvent
import ru.telvoro.accruals.presentation.model.AddressRemoveViewState

@Composable
fun showAddressRemoveScreen(viewModel: AddressRemoveViewModel) {
    val state = w2.a_2.r(viewModel.state()).value
    // While the state value is null, nothing is composed for this screen.
    state?.let { currentState ->
        showAddressRemoveContent(
            state = currentState,
            onEvent = viewModel::perform
        )
    }
}

@Composable
internal fun showAddressRemoveContent(
    state: AddressRemoveViewState,
    onEvent: (AddressRemoveViewEvent) -> Unit
) {
    // AddressRemoveBody is wrapped in the same ff5.g_2.a container as the subscription removal
    // screen.
    ff5.g_2.a {
        AddressRemoveBody(
            state = state,
            onEvent = onEvent
        )
    }
}
