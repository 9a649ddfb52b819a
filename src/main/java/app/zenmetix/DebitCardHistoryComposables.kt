/*
 * Renders the debit card history screen from a view model. DebitCardHistory reads the view model's
 * LiveData state and emits nothing while it is null. Once a state arrives, it passes that state
 * and one event callback to HistoryContent. HistoryContent lays out the top bar and the body in a
 * scaffold, and both send user events through that same callback to the view model's perform.
 */
package app.zenmetix

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.historyui.HistoryBody
import app.historyui.HistoryTopBar
import app.transactionhistory.screen.TransactionHistoryViewModel
import app.common.util.rememberLiveDataStateOf
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryEvent
import ru.telvoro.dorlevan.presentation.model.debitcardhistory.CommonHistoryState
import app.compose7.ScaffoldLayout
import theme.ColorTokens

object DebitCardHistoryComposables {

    /**
     * Screen composable. Observes the view model's state and renders the history content
     * once a state is available.
     */
    @Composable
    fun DebitCardHistory(viewModel: TransactionHistoryViewModel) {
        // The initial value is null, so the first composition draws nothing until the LiveData
        // delivers a value.
        val currentState = rememberLiveDataStateOf(viewModel.state(), null).value
        if (currentState != null) {
            // Keyed on the view model, so recompositions reuse one callback instance and a new
            // view model gets a new one.
            val onEvent = remember(viewModel) { viewModel::perform }
            HistoryContent(state = currentState, onEvent = onEvent)
        }
    }

    /**
     * Scaffold with a top bar and the history body on the themed background.
     */
    @Composable
    fun HistoryContent(
        state: CommonHistoryState,
        onEvent: (CommonHistoryEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        ScaffoldLayout(
            modifier = modifier.background(ColorTokens.backgroundColor(), RectangleShape),
            topBar = { HistoryTopBar(onEvent) },
        ) {
            HistoryBody(state, onEvent)
        }
    }
}
