/*
 * Shows the phone-ask screen from a PhoneAskViewModel by collecting its state and passing it, with
 * an event callback, to phoneAskContent.
 */
package app.miverix.listeners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ixrania.PhoneAskViewModel
import app.passport.ui.ContainerCard
import app.ui.state.nonNullableState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPhoneAskState

@Composable
fun phoneAskScreen(viewModel: PhoneAskViewModel) {
    // A null state is replaced by BraviTroPhoneAskState(""), so the content always gets a value.
    val state = viewModel.state().nonNullableState(BraviTroPhoneAskState("")).value
    // The callback accepts Any and casts it to PhoneAskEvent before forwarding.
    val onEvent = remember(viewModel) { { event: Any -> viewModel.event(event as PhoneAskEvent) } }
    phoneAskContent(state = state, onEvent = onEvent)
}

@Composable
fun phoneAskContent(
    state: BraviTroPhoneAskState,
    onEvent: (PhoneAskEvent) -> Unit,
) {
    ContainerCard { }
}
