/*
 * Shows the call-event screen: the screen composable hands the view model's perform function down
 * as the event callback, and the content wraps ScreenContent in a ContainerCard using the theme's
 * background colors.
 */
package feedback.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.pelbezo.presentation.model.CallEvent
import systembar.ui.SystemBarsEffect
import app.coroutine.dispatch.ManagerCallViewModel

@Composable
fun CallEventScreen(viewModel: ManagerCallViewModel) {
    SystemBarsEffect(false)
    // Keyed on viewModel, so recompositions reuse the same callback reference until the view model
    // changes.
    CallEventContent(onEvent = remember(viewModel) { viewModel::perform })
}

@Composable
fun CallEventContent(onEvent: (CallEvent) -> Unit) {
    ContainerCard(
        backgroundColor = ColorTokens.background,
        contentColor = ColorTokens.onBackground
    ) {
        ScreenContent(onEvent)
    }
}
