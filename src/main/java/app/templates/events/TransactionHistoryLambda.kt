/*
 * Maps TortaniaTransactionsState to a body composable: Content goes to the list, Loading to
 * skeleton placeholders and Error to a retry prompt. onEvent is passed on so the list and the
 * retry button report back to the caller.
 */
package app.templates.events

import androidx.compose.runtime.Composable
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsEvent
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent

@Composable
fun TransactionHistoryLambda(
    state: TortaniaTransactionsState,
    transactionHistoryContent: TransactionHistoryContent,
    onEvent: (TortaniaTransactionsEvent) -> Unit
) {
    when (state) {
        is TortaniaTransactionsState.Content -> {
            TransactionHistoryList(
                state = state,
                transactionHistoryContent = transactionHistoryContent,
                onEvent = onEvent
            )
        }

        is TortaniaTransactionsState.Loading -> {
            LoadingIndicator()
        }

        // Error is matched by equality rather than with is, so it is a single object that carries
        // no data.
        TortaniaTransactionsState.Error -> {
            ErrorContent(onEvent = onEvent)
        }
    }
}
