/*
 * Shows the renewal screen from a view model's state stream. WelreNorScreen collects the state,
 * renders nothing while it is null, and passes the view model's perform as the event sink. The
 * data state then shows either an expanded description card or a content card with a bottom button
 * section. System back and the top bar back icon both send Loaded.Reset.
 */
package welrenor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import backhandler.ScreenBackHandler
import ru.telvoro.businessmodel.vienna.ViennaIconName
import ru.telvoro.renrera.presentation.model.WelreNorEvent
import ru.telvoro.renrera.presentation.model.WelreNorState
import alvotec.WelreNorViewModel
import screenstate.collectScreenState
import topbar.ImtTopBar
import topbar.ImtTopBarContainers

@Composable
private fun renderRenewalState(
    renewalState: WelreNorState,
    onEvent: (WelreNorEvent) -> Unit,
) {
    when (renewalState) {
        is WelreNorState.DataState -> renderDataState(renewalState, onEvent)
    }
}

@Composable
fun WelreNorScreen(
    viewModel: WelreNorViewModel,
) {
    ScreenBackHandler(null) { viewModel.perform(WelreNorEvent.Loaded.Reset) }
    // Until the first non-null state arrives, only the back handler is composed.
    collectScreenState(viewModel.state()).value?.let { actionState ->
        renderRenewalState(
            onEvent = viewModel::perform,
            renewalState = actionState,
        )
    }
}

@Composable
private fun renderDataState(
    state: WelreNorState.DataState,
    onEvent: (WelreNorEvent) -> Unit,
) {
    // The back icon sends Reset before LeftIconClick, so the view model receives the reset first.
    ImtTopBar(
        modifier = j2_2.k(b3_2.c),
        topContainerContent = {
            ImtTopBarContainers.Dark(
                leftIconAtomName = ViennaIconName.BackBtnSCl,
                onLeftIconClick = {
                    onEvent(WelreNorEvent.Loaded.Reset)
                    onEvent(WelreNorEvent.LeftIconClick)
                },
                titleContent = null,
                rightIconsAtomNames = emptyList()
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = paddingMedium)
                    .fillMaxSize()
            ) {
                // The expanded card gets its own onReset callback, which sends the same Reset
                // event as back.
                if (state.isDescriptionExpanded) {
                    renderDescriptionCard(
                        state = state.descriptionCard,
                        contentModel = state.content,
                        onEvent = onEvent,
                        onReset = { onEvent(WelreNorEvent.Loaded.Reset) }
                    )
                } else {
                    renderContentCard(
                        state = state.content,
                        descriptionCard = state.descriptionCard,
                        onEvent = onEvent
                    )
                }
                // This is the same flag as above, so only the collapsed layout shows the buttons.
                // The weighted spacer fills the leftover height of the full-size column so the
                // buttons sit at its bottom.
                if (!state.isDescriptionExpanded) {
                    Spacer(Modifier.weight(1f))
                    renderButtonSection(state.content, onEvent)
                }
            }
        }
    )
}
