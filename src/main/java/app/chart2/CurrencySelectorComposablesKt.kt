/*
 * Shows the currency selection screen by observing the view model's state and sending every user
 * event back to the view model's perform method.
 */
package app.chart2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.callbacks3.CurrencySelectorViewModel
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.zenlator.presentation.model.CurrencySelectorState
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent

@Composable
internal fun CurrencySelectorScreen(
    viewModel: CurrencySelectorViewModel,
) {
    // observeAsState starts from null before the LiveData first emits, so nothing is drawn until a
    // state arrives.
    val state = viewModel.state().observeAsState().value
    state?.let {
        CurrencySelector(
            state = it,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
internal fun CurrencySelector(
    state: CurrencySelectorState,
    onEvent: (SelectCurrencyEvent) -> Unit,
) {
    // The card supplies the top bar and the background color, and the container gets the state and
    // the event callback unchanged.
    ContainerCard(
        modifier = Modifier.testTag("select_currency_screen_tag"),
        containerColor = ColorTokens.dynamicColorLowerA(),
        topBar = { CurrencySelectorTopBar() },
        content = {
            CurrencySelectorContainer(
                state = state,
                onEvent = onEvent,
            )
        },
    )
}
