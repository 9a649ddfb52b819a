/*
 * Draws the card-close dialog inside a ContainerCard. Nothing is drawn until the view model's
 * state LiveData has a value.
 */
package ui.blockcard

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.cardblock.blockdialog.CardCloseViewModel
import composestate.rememberLiveDataState
import ru.telvoro.cardblockv3.presentation.model.CardCloseState

@Composable
fun CardCloseRoute(viewModel: CardCloseViewModel) {
    // A null state returns before anything is emitted.
    val state = viewModel.state().rememberLiveDataState().value ?: return
    CardCloseScaffold(state = state, onYes = viewModel::onYesClicked, onNo = viewModel::onNoClicked)
}

@Composable
fun CardCloseScaffold(state: CardCloseState, onYes: () -> Unit, onNo: () -> Unit) {
    // CardCloseBody takes onNo before onYes.
    ContainerCard(content = { CardCloseBody(onNo, onYes, state) })
}
