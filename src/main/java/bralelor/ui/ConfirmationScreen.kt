/*
 * Connects ConfirmationViewModel to a card-wrapped confirmation body. State is collected from the
 * view model and passed down, and every ConfirmationEvent goes back to viewModel.perform.
 * ConfirmationContent takes only state and a handler, so it does not depend on the view model
 * itself.
 */
package bralelor.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.common.compose.rememberHolder
import app.common.util.collectAsStateHack
import app.passport.ui.ContainerCard
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationEvent
import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationState
import bralelor.presentation.ConfirmationViewModel

@Composable
internal fun ConfirmationScreen(viewModel: ConfirmationViewModel) {
    val state = viewModel.state().collectAsStateHack().value
    // Nothing is shown until the view model provides a state
    if (state != null) {
        // Keying remember on viewModel keeps one function reference across recompositions and
        // creates a new one only when the view model instance changes.
        val handleEvent = remember(viewModel) { viewModel::perform }
        ConfirmationContent(state = state, handleEvent = handleEvent)
    }
}

@Composable
fun ConfirmationContent(
    state: ConfirmationState,
    handleEvent: (ConfirmationEvent) -> Unit
) {
    // The holder from rememberHolder lives with this composable and is handed to
    // ConfirmationContentBody as its requester.
    val requester = rememberHolder()
    ContainerCard(
        paddingValues = PaddingValues(horizontal = 16.dp)
    ) {
        ConfirmationContentBody(
            state = state,
            requester = requester,
            handleEvent = handleEvent,
        )
    }
}
