/*
 * Builds the transaction history screen. TransactionHistoryScreen resolves an optional title
 * resource, wraps the body in ScreenWithTitle and hands the state to TransactionHistoryLambda,
 * which chooses the list, the loading skeleton or the error prompt. ScreenWithTitle links the
 * Scaffold's nested scrolling to the title bar through one shared scroll state. Every user action,
 * including retry, leaves through the single onEvent callback.
 */
package app.templates.events

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.SkeletonText
import app.navbar.NavBarTitle
import app.navbar.rememberTopBarScrollState
import app.ui.compose.StatusItem
import app.ui.insets.insetsPaddingValues
import skeleton.SkeletonPlaceholder
import skeleton.SkeletonWidth
import ru.telvoro.valvorio.R
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsEvent
import ru.telvoro.valvorio.presentation.model.templatabletransactions.TortaniaTransactionsState
import ru.telvoro.valvorio.presentation.ui.compose.TransactionHistoryContent

@Composable
fun TransactionHistoryList(
    state: TortaniaTransactionsState.Content,
    transactionHistoryContent: TransactionHistoryContent,
    onEvent: (TortaniaTransactionsEvent) -> Unit
) {
    // Built from the navigation bar insets and 32 dp.
    val q1 = insetsPaddingValues(WindowInsets.navigationBars, 32.dp)
    // Passed as contentPadding, so the padding scrolls with the items instead of shrinking the
    // list's viewport.
    LazyColumn(
        contentPadding = q1
    ) {
        // The rows come entirely from the injected TransactionHistoryContent, which is called with
        // the LazyListScope as its receiver along with the state and onEvent.
        transactionHistoryContent.invoke(this, state, onEvent)
    }
}

@Composable
fun ErrorContent(onEvent: (TortaniaTransactionsEvent) -> Unit) {
    StatusItem(
        titleText = stringResource(
            id = R.string.templates_v2_tortania_transactions_error
        ),
        buttonText = stringResource(
            id = R.string.templates_v2_tortania_transactions_try_again
        ),
        onButtonClick = { onEvent(TortaniaTransactionsEvent.Retry) }
    )
}

@Composable
fun LoadingIndicator() {
    // This composable emits two siblings with no wrapping layout, so their arrangement depends on
    // the caller's layout.
    SkeletonText(
        modifier = Modifier.padding(start = 24.dp),
        width = SkeletonWidth(180)
    )
    SkeletonPlaceholder()
}

@Composable
fun ScreenWithTitle(
    title: String?,
    onEvent: (TortaniaTransactionsEvent) -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered across recompositions, and the same object goes to nestedScroll and to
    // NavBarTitle, so the list's scroll drives the title bar.
    val topBarState = rememberTopBarScrollState()
    Scaffold(
        modifier = j2_2.s(Modifier.fillMaxSize())
            .nestedScroll(
                connection = topBarState.nestedScrollConnection
            ),
        topBar = {
            NavBarTitle(
                displayedTitle = title,
                onEvent = onEvent,
                scrollState = topBarState
            )
        }
    ) {
        content()
    }
}

@Composable
fun TransactionHistoryScreen(
    state: TortaniaTransactionsState,
    transactionHistoryContent: TransactionHistoryContent,
    onEvent: (TortaniaTransactionsEvent) -> Unit
) {
    // A null titleRes gives a null title, and stringResource is only called when a resource id
    // exists.
    val title = state.titleRes?.let { titleRes -> stringResource(titleRes) }
    ScreenWithTitle(
        title = title,
        onEvent = onEvent
    ) {
        TransactionHistoryLambda(
            state = state,
            transactionHistoryContent = transactionHistoryContent,
            onEvent = onEvent
        )
    }
}
