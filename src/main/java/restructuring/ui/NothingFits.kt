/*
 * Renders the nothing-fits state. Content shows a card list screen whose back and select handlers
 * are built from onEvent. Loading shows only a loading dialog and builds no handlers.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch2.SwitchLambda
import ui.signinfo.ClickHandler
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsState

@Composable
fun NothingFits(
    state: RestructuringNothingFitsState,
    onEvent: (RestructuringAssistantEvent) -> Unit,
) {
    when (state) {
        is RestructuringNothingFitsState.Content -> {
            val model = state.model
            // Keyed on onEvent alone, so recomposition reuses this handler until the callback
            // changes.
            val backHandler = remember(onEvent) { ClickHandler(25, onEvent) }
            // Also keyed on state, so a new Content value gets a fresh handler instead of one that
            // still holds the previous state.
            val selectHandler = remember(onEvent, state) { SwitchLambda(5, onEvent, state) }
            // Only the back and select slots receive handlers; the other three slots get null.
            CardListScreen(model, backHandler, null, null, selectHandler, null)
        }
        is RestructuringNothingFitsState.Loading -> LoadingDialog()
    }
}
