/*
 * Draws the withdrawal-conditions screen with a top bar that reacts to scrolling of the body.
 * renderScreen passes the view model's state, once non-null, and its perform callback to
 * renderContent. There one wrapper from rememberFlowWrapper is shared. The top bar receives it
 * whole. Its secondary part, cast to TopBarNestedScrollConnection, is attached as the scaffold's
 * nested-scroll connection, so scrolls in the content reach the top bar's connection.
 */
package app.operations.ui

import app.ui.state.rememberLiveDataState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import app.compose7.ScaffoldLayout
import app.navbar.TopBarNestedScrollConnection

import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsEvent
import ru.telvoro.cytelix.presentation.model.requestwithdrawal.RequestWithdrawalConditionsState

import cytelix.RequestWithdrawalConditionsViewModel

@Composable
fun renderContent(
    state: RequestWithdrawalConditionsState,
    onEvent: (RequestWithdrawalConditionsEvent) -> Unit
) {
    // The same instance feeds both the top bar and the nestedScroll modifier below.
    val topBarWithNestedScroll = rememberFlowWrapper()

    ScaffoldLayout(
        topBar = {
            RequestWithdrawalConditionsTopBar(topBarWithNestedScroll,onEvent)
        },
        modifier = Modifier.nestedScroll(topBarWithNestedScroll.secondary as TopBarNestedScrollConnection),
        content = { paddingValues ->
            RequestWithdrawalConditionsContent(
                modifier = Modifier.padding(paddingValues),
                state = state,
                onEvent = onEvent
            )
        }
    )
}

@Composable
fun renderScreen(viewModel: RequestWithdrawalConditionsViewModel) {
    // Null state renders nothing; perform is remembered per view model so onEvent keeps its
    // identity.
    rememberLiveDataState(viewModel.state())
        .value
        ?.run{
            renderContent(
                state = this,
                onEvent = remember(viewModel) {viewModel::perform}
            )
        }
}
