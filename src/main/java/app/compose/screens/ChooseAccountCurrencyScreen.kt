/*
 * Renders the account-currency choice screen from the view model's LiveData state. The entry
 * function observes that state and hands it, with the view model's perform as the event sink, to a
 * content function that switches on it. Loading and Error show shared full-screen components, and
 * Data goes to a scaffold tied to a collapsing toolbar state. Every user action comes back as a
 * ChooseAccountCurrencyViewEvent, with Close sent from all three states and Retry only from the
 * error screen.
 */
package app.compose.screens

import accountcomponents.ErrorScreen
import accountcomponents.LoadingScreen
import fenrovik.impl.ChooseAccountStringIds
import app.coroutines.ChooseAccountCurrencyViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState.Data
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState.Error
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewState.Loading
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewEvent
import scrollstate.rememberCollapsingToolbarState

@Composable
fun ChooseAccountCurrencyScreen(viewModel: ChooseAccountCurrencyViewModel) {
    // observeAsState needs an initial value because the LiveData may not have emitted yet, so
    // Loading shows until the first value arrives.
    val state by viewModel.state().observeAsState(ChooseAccountCurrencyViewState.Loading)
    ChooseAccountCurrencyContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

@Composable
fun ChooseAccountCurrencyContent(
    state: ChooseAccountCurrencyViewState,
    onEvent: (event: ChooseAccountCurrencyViewEvent) -> Unit,
) {
    // Loading and Error are compared as single values, while Data is matched by type so state is
    // smart-cast to Data for the data content.
    when (state) {
        // The first callback lets the user leave while loading by sending Close; the second
        // argument is passed as null.
        Loading -> LoadingScreen(
            { onEvent(ChooseAccountCurrencyViewEvent.Close) },
            null
        )
        // The title comes from a string resource, and Retry and Close go to the view model as
        // separate events; this Close is the same event the loading and data screens send.
        Error -> ErrorScreen(
            null,
            stringResource(id = ChooseAccountStringIds.open_current_account_choose_currency_error_title),
            { onEvent(ChooseAccountCurrencyViewEvent.Retry) },
            { onEvent(ChooseAccountCurrencyViewEvent.Close) }
        )

        is Data -> ChooseAccountCurrencyDataContent(
            state = state,
            onEvent = { onEvent(it) },
            onClose = { onEvent(ChooseAccountCurrencyViewEvent.Close) }
        )
    }
}

@Composable
fun ChooseAccountCurrencyDataContent(
    state: Data,
    onEvent: (event: ChooseAccountCurrencyViewEvent) -> Unit,
    onClose: () -> Unit,
) {
    // The toolbar state's connection lets the top bar react to scrolling of the content.
    val toolbarState = rememberCollapsingToolbarState()
    // fillMaxSize with navigationBarsPadding keeps the scaffold full screen while insetting its
    // content from the system navigation bar, and the nested scroll connection is attached to the
    // whole scaffold so scroll from inside it passes through the toolbar state.
    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .nestedScroll(toolbarState.nestedScrollConnection)
            .testTag("sdfs"),
        topBar = {

        },
        backgroundColor = ColorTokens.screenBackground,
        scrollableContent = {

        }
    )
}
