/*
 * Renders the permissions rationale screen from the view model's live state. Allow clicks, cancel
 * clicks and the resume lifecycle event each go back to the view model through SybeZaComponent2,
 * built with selectors 0, 1 and 2.
 */
package app.callscreen.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import permissionsrationale.PermissionsRationaleViewModel
import ru.telvoro.phonecallsdetector.presentation.model.permissionsrationale.PermissionsRationaleState
import app.ui.vienna.ViennaUiUtils
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ui.state.rememberLiveDataState

@Composable
fun PermissionsRationaleScreen(viewModel: PermissionsRationaleViewModel) {
    // Nothing is drawn until the live data holds a non-null state.
    rememberLiveDataState(viewModel.state()).value?.let {
        PermissionsRationaleContent(
            state = it,
            onAllowClick = SybeZaComponent2(viewModel, 0),
            onCancelClick = SybeZaComponent2(viewModel, 1),
        )
    }

    // Fires on every ON_RESUME, so the view model is called again each time the screen resumes,
    // not only on first display.
    LifecycleEventEffect(
        event = Lifecycle.Event.ON_RESUME,
        onEvent = SybeZaComponent2(viewModel, 2),
    )
}

@Composable
internal fun PermissionsRationaleContent(
    state: PermissionsRationaleState,
    onAllowClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    ViennaUiUtils.viennaSurface(
        content = { PermissionsRationaleComposable(state, onAllowClick, onCancelClick) },
    )
}
