/*
 * Connects the task view model to the UI. TaskScreen collects the view model's state and, once a
 * state exists, renders TaskContent, which places the task list in a gift card and sends list
 * events back to viewModel.perform.
 */
package app.gift.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import app.privilege.gifts.TaskViewModel
import card.GiftCard
import ru.telvoro.qualelix.presentation.model.TaskEvent
import ru.telvoro.qualelix.presentation.model.TaskState
import statusbar.ViennaStatusBar
import theme.ColorTokens

@Composable
internal fun TaskScreen(viewModel: TaskViewModel) {
    ViennaStatusBar(false)
    val state by viewModel.state().collectAsState()

    // While the state is null, nothing besides the status bar call is composed. Each new non-null
    // value recomposes the list.
    state?.let { taskState ->
        TaskContent(
            state = taskState,
            consumer = viewModel::perform
        )
    }
}

@Composable
private fun TaskContent(
    state: TaskState,
    consumer: (TaskEvent) -> Unit
) {
    GiftCard(
        containerColor = ColorTokens.paletteB,
        contentColor = ColorTokens.paletteF,
        padding = PaddingValues(bottom = 12.dp)
    ) {
        TasksList(state, consumer)
    }
}
