/*
 * Hosts the account-blocking screen in Compose. It collects the view model's state, starting from
 * a default state, and registers an activity-result launcher for the sign-request contract. It
 * then observes the view model's command queue through a callback bound to that launcher and
 * renders the content inside a ContainerCard. UI events and sign results both reach the view model
 * through AccountBlockingEventForwarder, with kind 1 for UI events and kind 0 for launcher
 * results.
 */
package zalvinix.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.support.ComposeSupportHelpers
import app.passport.ui.ContainerCard
import app.bravitro.mapping.BraviTroBlockingViewModel
import app.compose.host.LauncherCallback
import app.livedata.QueuedLiveData
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroAccountBlockingState

@Composable
fun BlockingScreenContent(
    modifier: Modifier,
    state: BraviTroAccountBlockingState,
    onEvent: (BraviTroAccountBlockingEvent) -> Unit
) {
    ContainerCard {
        TranslateStateData(modifier, state, onEvent)
    }
}

@Composable
fun BlockingScreen(
    createSignRequestContract: ActivityResultContract<*, SignRequestOutput>,
    viewModel: BraviTroBlockingViewModel
) {
    val state = viewModel.state().collectAsState(
        initial = BraviTroAccountBlockingState()
    )

    val launcher = rememberLauncherForActivityResult(
        contract = createSignRequestContract,
        onResult = AccountBlockingEventForwarder(viewModel, 0)
    )

    // remember(launcher) keeps a single LauncherCallback across recompositions and only rebuilds
    // it when the launcher instance changes.
    ComposeSupportHelpers.observeCommands(QueuedLiveData(viewModel.commands), remember(launcher) { LauncherCallback(launcher, 4) })

    BlockingScreenContent(
        modifier = b3_2.d(Modifier, 1.0f),
        state = state.value,
        onEvent = AccountBlockingEventForwarder(viewModel, 1)
    )
}
