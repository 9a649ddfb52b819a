/*
 * Renders the success screen shown after an amount change. Screen waits for a non-null state from
 * the view model's LiveData. Content then shows a TopBar with the state's title and subtitle. The
 * TopBar's button is labelled with the update-agreement string and sends Close to the view model's
 * perform.
 */
package brisafen.ui

import androidx.compose.runtime.Composable
import components.TopBar
import livedata.rememberLiveDataState
import resources.stringResource
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessEvent
import ru.telvoro.cytelix.presentation.model.amounttoconfirmchange.BrisaFenChangeSuccessState
import cytelix.R
import cytelix.amountchange.BrisaFenChangeSuccessViewModel

@Composable
fun Screen(viewModel: BrisaFenChangeSuccessViewModel) {
    val state = viewModel.state().rememberLiveDataState().value
    if (state != null) {
        Content(
            state = state,
            onEvent = viewModel::perform
        )
    }
}

@Composable
internal fun Content(
    state: BrisaFenChangeSuccessState,
    onEvent: (BrisaFenChangeSuccessEvent) -> Unit
) {
    TopBar(
        title = state.title,
        subTitle = state.subtitle,
        onAddButtonClick = { onEvent(BrisaFenChangeSuccessEvent.Close) },
        buttonText = stringResource(R.string.trust_hand_success_screen_update_agreement)
    )
}
