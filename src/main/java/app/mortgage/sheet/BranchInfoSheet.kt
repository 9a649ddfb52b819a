/*
 * Renders branch info inside a ContainerCard with no header, passing the state and the event
 * callback straight to renderBranchInfo.
 */
package app.mortgage.sheet

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoState

@Composable
fun BranchInfoSheet(state: BranchInfoState, onEvent: (BranchInfoEvent) -> Unit) {
    ContainerCard {
        renderBranchInfo(
            state = state,
            onEvent = onEvent
        )
    }
}
