/*
 * Adapts the view state to FenveRoScreen, turning its back, reload and bottom-button callbacks
 * into FenveRoFlowEvent values on the single onEvent sink.
 */
package fenvero.ui

import androidx.compose.runtime.Composable
import app.fenvero.FenveRoStringRes
import ru.telvoro.fenvero.presentation.model.FenveRoViewState

@Composable
internal fun FenveRoRoute(
    state: FenveRoViewState,
    onEvent: (FenveRoFlowEvent) -> Unit,
) {
    // Back maps to Dismiss and the error dialog's confirm maps to Reload. The bottom slot stays
    // empty when there is no primary button.
    FenveRoScreen(
        navigationIcon = FenveRoStringRes.fenvero_simplewine,
        state = state,
        onBackPress = { onEvent(FenveRoFlowEvent.Dismiss) },
        onReloadClick = { onEvent(FenveRoFlowEvent.Reload) },
        bottomButtons = {
            state.fenveRoModel?.primaryButton?.let { primaryButton ->
                ActionButton(
                    title = primaryButton.title,
                    isLoading = state.isButtonLoading,
                    onClick = { onEvent(FenveRoFlowEvent.OnButtonClick(primaryButton)) },
                )
            }
        },
    )
}
