/*
 * Shows the disconnect success screen from view-model state. successScreen collects the state flow
 * and, once it is non-null, passes it with the view model's perform to successContent.
 * successContent turns the system back gesture into a Back event and fills two vertical slots on
 * the upperA background.
 */
package app.premium2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import components.ThreeSlotContainerVertical
import palette.ViennaPalette
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSuccessViewState
import systembar.ui.NavigationBarScrimEffect
import app.privilege.disconnect.DisconnectSuccessViewModel

@Composable
fun successScreen(viewModel: DisconnectSuccessViewModel) {
    val state = viewModel.state().collectAsState().value
    // Nothing is composed until the first non-null state arrives.
    if (state == null) return
    successContent(state, viewModel::perform)
}

@Composable
fun successContent(
    state: DisconnectSuccessViewState,
    onEvent: (DisconnectSuccessViewEvent) -> Unit
) {
    NavigationBarScrimEffect(false)
    // The system back press is routed through onEvent, so the view model decides what Back does.
    BackHandler {
        onEvent(DisconnectSuccessViewEvent.Back)
    }

    ThreeSlotContainerVertical(
        first = { ScreenContentRenderer(state) },
        second = { DisconnectSuccessContent(onEvent, state) },
        backgroundColor = ViennaPalette.upperA,
    )
}
