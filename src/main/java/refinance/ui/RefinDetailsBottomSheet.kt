/*
 * Shows the refinance details sheet: a card renders the screen held in the state, and every event
 * that comes out of that screen is routed back through onEvent.
 */
package refinance.ui

import androidx.compose.runtime.Composable

import app.passport.ui.ContainerCard
import app.talbenia.ui.ScreenRenderer
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState

@Composable
fun RefinDetailsBottomSheet(
    state: RefinDetailsBottomSheetState,
    onEvent: (RefinanceBottomSheetEvent) -> Unit
) {
        // Events from the renderer are not forwarded as they are: each one calls its onActionEvent
        // with a wrapper built around onEvent.
        ContainerCard(
            content = {
                ScreenRenderer(
                    screen = state.screen,
                    onEvent = { wrappedEvent ->
                        wrappedEvent.onActionEvent(RefinDetailsActionListenerEventWrapper(onEvent))
                    }
                )
            }
        )
}
