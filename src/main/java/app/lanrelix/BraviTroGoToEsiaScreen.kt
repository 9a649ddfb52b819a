/*
 * Shows an exit confirmation dialog whose confirm and dismiss actions call view model methods
 * directly instead of sending events. The state starts from a default `BraviTroGoToEsiaState`, so
 * `isLoading` can be read before the first emission.
 */
package app.lanrelix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bravitro.esia.BraviTroGoToEsiaViewModel
import bravitro.ui3.BraviTroAccountScreens
import ru.telvoro.sollabex.presentation.model.BraviTroGoToEsiaState

@Composable
internal fun BraviTroGoToEsiaScreen(viewModel: BraviTroGoToEsiaViewModel) {
    val subscribeState = viewModel.state().rememberLiveDataStateOf(BraviTroGoToEsiaState())
    BraviTroAccountScreens.ExitConfirmDialog(
        onConfirm = remember(viewModel) {
            { viewModel.onBraviTroGotoEsiaConfirmExitClicked() }
        },
        onDismiss = remember(viewModel) {
            { viewModel.onBraviTroGotoEsiaConfirmDismissClicked() }
        },
        isLoading = subscribeState.value.isLoading
    )
}
