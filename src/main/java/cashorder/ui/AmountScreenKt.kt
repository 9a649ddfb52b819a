/*
 * Renders the amount-entry screen from the view model's state, collected with
 * collectAsStateWithLifecycle, and draws nothing while that value is null. AmountContent places
 * the state in a scaffold with a top bar, a bottom bar and the amount form. The bar and the form
 * send user events back to the view model's perform.
 */
package cashorder.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.telvoro.cashorder.presentation.mapper.AmountModelMapper
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import scaffold.ScreenScaffold
import theme.ColorTokens
import cashorder.atm.CashOrderAtmViewModel

@Composable
fun AmountScreen(
    amountMapper: AmountModelMapper,
    viewModel: CashOrderAtmViewModel,
) {
    viewModel.state().collectAsStateWithLifecycle().value?.let { state ->
        AmountContent(
            state = state,
            mapper = amountMapper,
            onEvent = viewModel::perform
        )
    }

}
@Composable
fun AmountContent(
    state: CashOrderAtmState,
    mapper: AmountModelMapper,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    // The scaffold fills the screen inside the system bar insets on the primary background, and
    // only the form receives the mapper.
    ScreenScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        backgroundColor = ColorTokens.backgroundPrimary,
        topBar = { AtmTopBar(state) },
        bottomBar = { AtmBottomBar(state, onEvent) },
        content = { AtmAmountForm(state, mapper, onEvent) },
    )
}
