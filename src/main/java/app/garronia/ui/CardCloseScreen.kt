/*
 * Renders the card-close screen from the view model's LiveData state. Nothing is drawn until a
 * state arrives, and then the state and the view model's perform handler go to CardCloseBody
 * inside a ContainerCard.
 */
package app.garronia.ui

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.ui.state.rememberLiveDataState
import ru.telvoro.garronia.presentation.model.closecard.CardCloseEvent
import ru.telvoro.garronia.presentation.model.closecard.CardCloseState
import app.async.work.CardCloseViewModel

@Composable
public fun showCardClose(viewModel: CardCloseViewModel) {
    // While no state value is available this is null, and the null branch draws nothing.
    val state = viewModel.state().rememberLiveDataState().value
    when (val s = state) {
        null -> Unit
        else -> CardCloseContent(event = viewModel::perform, state = s)
    }
}

@Composable
public fun CardCloseContent(
    event: (CardCloseEvent) -> Unit,
    state: CardCloseState,
) {
    ContainerCard {
        CardCloseBody(state = state, event = event)
    }
}
