/*
 * Shows the settings screen from a view model's LiveData state. A loading placeholder appears
 * until content arrives, then a large-title screen lists the settings. A dimming overlay covers
 * the screen while an update runs. Events from both the list and the navigation go to the view
 * model's perform method.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import pridavex.presentation.PridaVexSettingsViewModel
import loader.ViennaLoader
import loading.ComposeLoadingScreen
import ru.telvoro.plchangeloanaccount.R
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsState
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsEvent
import screen.ViennaScreen
import theme.ViennaColors
import title.ScreenTitle

@Composable
fun SettingsScreen(viewModel: PridaVexSettingsViewModel) {
    // Loading is the initial value, so the placeholder shows until the LiveData emits its first
    // state.
    val state by viewModel.state().observeAsState(PridaVexSettingsState.Loading)

    // The state is copied into a local value so that it can be smart-cast to Content.
    when (val s = state) {
        is PridaVexSettingsState.Content -> SettingsContent(s, viewModel::perform)
        PridaVexSettingsState.Loading -> ComposeLoadingScreen()
    }

}

@Composable
internal fun SettingsContent(
    content: PridaVexSettingsState.Content,
    onEvent: (event: PridaVexSettingsEvent) -> Unit
) {
    ViennaScreen(
        largeTitle = ScreenTitle(stringResource(R.string.plchangeloanaccount_settings_title)),
        showToolbar = false,
        onNavigationClick = { onEvent(PridaVexSettingsEvent.Back) },
        content = { SettingsList(content = content, onEvent = onEvent) },
    )
    // The overlay is emitted after ViennaScreen, which lets it draw above the whole screen, list
    // included.
    if (content.isLoading) {
        // Semi-transparent overlay with a centered loader while the settings are being updated
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ViennaColors.backgroundPrimary.copy(alpha = 0.5f), RectangleShape),
        ) {
            // The loader is centred inside the full-size box, so it stays in the middle of the
            // screen.
            ViennaLoader(modifier = Modifier.align(Alignment.Center))
        }
    }
}
