package app.ui.warning

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.baseevent.DissolveViewModel
import app.core.baseevent.DissolveWarningState
import layout.ScreenLayout
import ru.telvoro.evrilio.presentation.viewmodel.operations.tm.dissolve.DissolveWarningEvent

@Composable
fun WarningScreen(
    state: DissolveWarningState,
    addEvent: (DissolveWarningEvent) -> Unit
) {
    // The navigation bar inset keeps the buttons above the navigation bar, and 16 dp more spacing
    // is added below them.
    ScreenLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 16.dp),
        topBar = { WarningTopBar(addEvent) },
        content = { WarningContent(state) },
        bottomBar = { WarningButtons(state, addEvent) }
    )
}

@Composable
fun ProductWarningScreen(
    viewModel: DissolveViewModel
) {
    // Until the view model emits, the screen shows four empty strings as its initial state. The
    // remembered lambda keeps the event handler stable for the same view model.
    WarningScreen(
        state = viewModel.state().collectAsState(
            initial = DissolveWarningState("", "", "", "")
        ).value,
        addEvent = remember(viewModel) { { event: DissolveWarningEvent -> viewModel.perform(event) } })
}
