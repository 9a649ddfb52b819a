/*
 * Shows the model's error content in a StatusLayout, whose top bar and buttons send events to
 * onEvent.
 */
package openbusiness.error

import androidx.compose.runtime.Composable
import ru.telvoro.lanroria.presentation.model.status.ErrorScreenModel
import statuslayout.StatusLayout

@Composable
fun ErrorScreen(screenModel: ErrorScreenModel, onEvent: (Any) -> Unit) {
    StatusLayout(
        topBar = { ErrorTopBar(onEvent) },
        content = { ErrorContent(screenModel) },
        bottomBar = { ErrorButtons(screenModel, onEvent) }
    )
}
