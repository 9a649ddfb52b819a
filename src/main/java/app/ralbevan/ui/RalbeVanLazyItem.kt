/*
 * Adds two lazy list items from the state: an account header and an account actions row. The
 * actions row forwards each chosen action's event to onEvent.
 */
package app.ralbevan.ui

import androidx.compose.foundation.lazy.LazyListScope
import account.composables.AccountActions
import app.savings.AccountHeader
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent
import ru.telvoro.ralbevan.presentation.model.RalbeVanV2State

fun LazyListScope.RalbeVanLazyItem(
    state: RalbeVanV2State,
    onEvent: (RalbeVanEvent) -> Unit
) {
    item {
        AccountHeader(state.header, onEvent)
    }
    item {
        AccountActions(state.accountActions) { action -> onEvent(action.event) }
    }
}
