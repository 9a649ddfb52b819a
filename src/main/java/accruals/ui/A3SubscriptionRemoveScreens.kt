/*
 * Shows the subscription removal screen by placing A3SubscriptionRemoveBody inside the ff5.g_2.a
 * container, passing state and onEvent through unchanged.
 */
package accruals.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveEvent
import ru.telvoro.accruals.presentation.model.A3SubscriptionRemoveViewState

@Composable
fun showSubscriptionRemoveScreen(
    state: A3SubscriptionRemoveViewState,
    onEvent: (A3SubscriptionRemoveEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    ff5.g_2.a {
        A3SubscriptionRemoveBody(
            state = state,
            onEvent = onEvent
        )
    }
}
