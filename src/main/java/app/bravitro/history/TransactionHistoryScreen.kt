/*
 * Renders the transaction history screen. TransactionHistoryScreen collects the view model's state
 * and, once a state exists, passes it to TransactionsList along with the item renderer and the
 * view model's perform as the event sink. TransactionsList then places a top bar and a content
 * surface inside a ScreenScaffold.
 */
package app.bravitro.history

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.components.ContentSurface
import app.ui.components.ScreenScaffold
import app.ui.effects.surfaceEffect
import app.ui.modifiers.decorated
import app.ui.shapes.ShapeTokens
import app.ui.theme.ColorTokens
import brarelin.datepicker.TransactionHistoryListViewModel
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListState
import ru.telvoro.brarelin.presentation.ui.compose.transactionslist.TransactionItemContent

/**
 * The top bar and the surface receive the same state and event callback, so events from either one
 * reach a single handler.
 */
@Composable
internal fun TransactionsList(
    state: BrareLinListState,
    content: TransactionItemContent,
    onEvent: (BrareLinListEvent) -> Unit
) {
    ScreenScaffold(
        modifier = j2_2.t(Modifier),
        topBar = { TransactionsTopBar(state, onEvent) },
        content = { TransactionsSurface(state, content, onEvent) }
    )
}

@Composable
internal fun TransactionHistoryScreen(
    viewModel: TransactionHistoryListViewModel,
    transactionItemContent: TransactionItemContent,
) {
    val state by viewModel.state().collectAsState()
    // Nothing is drawn while the state flow holds null; because the flow is collected as State,
    // this function recomposes once a non-null value arrives.
    if (state == null) return

    TransactionsList(
        state = state!!,
        content = transactionItemContent,
        onEvent = viewModel::perform,
    )

}

@Composable
internal fun TransactionsSurface(
    state: BrareLinListState,
    content: TransactionItemContent,
    onEvent: (BrareLinListEvent) -> Unit
) {
    ContentSurface(
        decorated(b3_2.d(Modifier, 1f), surfaceEffect(), null),
        ShapeTokens.surface,
        ColorTokens.background(),
    ) {
        TransactionsContent(state, content, onEvent)
    }
}
