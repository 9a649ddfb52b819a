/*
 * Shows the screen for one view model by turning its LiveData state into Compose state. The result
 * is drawn inside a card that switches content on the state's variant, and user events are sent
 * back through the view model's perform method.
 */
package bravitro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import app.compose.livedata.rememberLiveDataStateOf
import app.belbevo.BraviTroFenviRixViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixEvent
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixState

@Composable
fun FenviRixScreen(
    viewModel: BraviTroFenviRixViewModel
) {
    // Until the LiveData emits, the screen renders a default-constructed state, so the first frame
    // shows whichever variant that default is.
    val viewState by rememberLiveDataStateOf(viewModel.state(), BraviTroFenviRixState())

    FenviRixContent(
        viewState = viewState,
        handleEvent = viewModel::perform
    )
}

@Composable
fun FenviRixContent(
    viewState: BraviTroFenviRixState,
    handleEvent: (BraviTroFenviRixEvent) -> Unit
) {
    ContainerCard {
        // Each state variant picks one content composable. Variants that carry data receive the
        // state, and all variants except Loading receive the event handler.
        when (viewState) {
            is BraviTroFenviRixState.BlockedByEdo -> BraviTroBlockedByEdoContent(
                viewState,
                handleEvent
            )

            is BraviTroFenviRixState.ConfirmRestrictionsRemoval -> BraviTroConfirmRestrictionsRemovalContent(
                handleEvent
            )

            is BraviTroFenviRixState.ConfirmDifferentAccount -> BraviTroConfirmDifferentAccountContent(
                viewState,
                handleEvent
            )

            is BraviTroFenviRixState.Error -> ErrorContent(viewState, handleEvent)
            // Loading is matched by equality rather than a type check, and its content gets
            // neither state nor handler.
            BraviTroFenviRixState.Loading -> LoadingContent()
        }
    }
}
