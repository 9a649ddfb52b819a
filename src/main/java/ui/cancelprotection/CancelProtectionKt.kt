/*
 * Shows the cancel-protection screen from the view model's LiveData state, passing the view
 * model's perform method down as the event handler.
 */
package ui.cancelprotection

import androidx.compose.runtime.Composable
import app.common.util.CommonComposeApi
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionEvent
import ru.telvoro.cytelix.presentation.model.cancelprotection.CancelProtectionState
import cytelix.cancelprotection.CancelProtectionViewModel

@Composable
public fun CancelProtectionScreen(
    viewModel: CancelProtectionViewModel,
) {
    // The elvis return leaves the screen empty until the LiveData holds a non-null state.
    val state = CommonComposeApi.rememberLiveDataState(viewModel.state()).value ?: return

    CancelProtectionContent(
        state,
        viewModel::perform,
    )
}

@Composable
internal fun CancelProtectionContent(
    state: CancelProtectionState,
    onEvent: (CancelProtectionEvent) -> Unit,
) {
    ContainerCard(
        contentColor = ColorTokens.dynamicColorLowerG(),
    ) {
    }
}
