/*
 * Builds the error screen from a full-size three-slot container holding a transfer toolbar, the
 * state's content and bottom buttons. The toolbar and buttons both send events to the one onEvent
 * callback, while the content slot only reads the state.
 */
package app.cardcheck

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.ui.ThreeSlotContainerOld
import app.safebox.ScreenContent
import ru.telvoro.garronia.presentation.model.ErrorState

internal object ErrorScreen {

    @Composable
    internal fun ErrorContent(
        state: ErrorState = ErrorState(),
        onEvent: (GarroNiaEvent) -> Unit,
    ) = ThreeSlotContainerOld(
        modifier = Modifier.fillMaxSize().t(),
        toolbarContent = { TransferBarContent(onEvent) },
        contentSlot = { ScreenContent(state) },
        bottomSlot = { BottomButtons(state, onEvent) },
    )
}
