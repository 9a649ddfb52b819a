/*
 * Composable screen that observes the view model's state and, once a value exists, shows it inside
 * a scaffold whose error retry sends OnErrorRetry back to the view model.
 */
package tordefen.sharing

import androidx.compose.runtime.Composable
import app.common.util.CommonFactories
import app.compose7.ScaffoldLayout
import app.presenter.ScreenSharingSettingsViewModel
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsEvent
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsState

@Composable
fun ScreenSharingSettingsScreen(viewModel: ScreenSharingSettingsViewModel) {
    val state = CommonFactories.rememberLiveDataState(viewModel.state())
    // Nothing is drawn while the observed state is still null.
    state.value?.let {
        SettingsContent(it, viewModel::perform)
    }
}

@Composable
fun SettingsContent(
    state: ScreenSharingSettingsState,
    onUiEvent: (ScreenSharingSettingsEvent) -> Unit
) {
    ScaffoldLayout(
        onErrorRetry = { onUiEvent(ScreenSharingSettingsEvent.OnErrorRetry) },
    ) {
        ScreenContent(state, onUiEvent)
    }
}
