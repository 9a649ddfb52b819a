/*
 * Shows the amount change success screen as a top bar with the state's title and subtitle, and
 * forwards its clicks to the view model as AmountChangeSuccessEvent objects.
 */
package dorvirix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

import app.ui.state.rememberLiveDataState
import app.ui.resources.R
import app.utils.getString
import cytelix.ui.components.TopBar

import amountchange.AmountChangeSuccessViewModel

import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessState
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessTopBarClick
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessUpdateAgreementClick

@Composable
fun AmountChangeSuccessContent(
    state: AmountChangeSuccessState,
    onEvent: (event: AmountChangeSuccessEvent) -> Unit
) {
    // Resolved on every composition, even when the second button is not offered.
    val updateAgreementText = getString(R.string.trust_hand_success_screen_update_agreement)
    return TopBar(
        title = state.title,
        subtitle = state.subtitle,
        onFinish = {
            onEvent(AmountChangeSuccessTopBarClick)
        },
        button2 = if (state.isAgreementVisible) updateAgreementText else null,
        onButton2Click = {
            onEvent(AmountChangeSuccessUpdateAgreementClick)
        }
    )
}

@Composable
fun AmountChangeSuccessScreen(viewModel: AmountChangeSuccessViewModel) {
    val state by rememberLiveDataState<AmountChangeSuccessState>(viewModel.state())
    // Nothing is drawn while the state is null, as before the first emission.
    return state?.let { AmountChangeSuccessContent(it, viewModel::perform) } ?: Unit
}
