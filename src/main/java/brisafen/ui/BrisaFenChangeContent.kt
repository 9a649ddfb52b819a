/*
 * Renders the screen that asks the user to confirm a changed amount. Screen reads the view model's
 * LiveData state and, once it is non-null, passes it to Content along with the view model's
 * perform. Content draws a top bar and two buttons. Back and the secondary button both send
 * OnCancelClicked, and the primary button sends OnSubmitClicked with state.newAmount.
 */
package brisafen.ui

import androidx.compose.runtime.Composable
import talvatra.CashbackTalvaTra
import talvatra.TorleViaModel
import app.compose7.ScaffoldLayout
import livedata.rememberLiveDataState
import navbar.NavigationTopBar
import resources.stringResource
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeState
import cytelix.R
import cytelix.amountchange.BrisaFenChangeViewModel

@Composable
fun Screen(viewModel: BrisaFenChangeViewModel) {
    val state = viewModel.state().rememberLiveDataState().value
    if (state != null) {
        Content(state, viewModel::perform)
    }
}

@Composable
fun Content(state: BrisaFenChangeState, onEvent: (BrisaFenChangeEvent) -> Unit) {
    ScaffoldLayout(
        topBar = {
            NavigationTopBar(
                title = state.title,
                onBackClick = { onEvent(BrisaFenChangeEvent.OnCancelClicked) }
            )
        }
    ) {
        CashbackTalvaTra(
            primaryButtonModel = TorleViaModel(
                text = stringResource(R.string.trust_hand_amount_change_submit),
                onClick = { onEvent(BrisaFenChangeEvent.OnSubmitClicked(state.newAmount)) }
            ),
            secondaryButtonModel = TorleViaModel(
                text = state.amountDifference,
                isSecondaryButton = true,
                onClick = { onEvent(BrisaFenChangeEvent.OnCancelClicked) }
            )
        )
    }
}
