/*
 * Connects RenameAccrualViewModel to the rename screen. RenameAccrualScreen collects the view
 * model's state and, once it is non-null, renders it inside a ScreenContainer with events sent to
 * the view model's perform.
 */
package accruals.ui

import accruals.viewmodel.RenameAccrualViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.screen.ScreenContainer
import ru.telvoro.accruals.presentation.model.RenameAccrualViewEvent
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState

@Composable
internal fun RenameAccrualContent(state: RenameAccrualViewState, onEvent: (RenameAccrualViewEvent) -> Unit) {
    ScreenContainer {
        renderRenameContent(state, onEvent)
    }
}

@Composable
internal fun RenameAccrualScreen(viewModel: RenameAccrualViewModel) {
    val state by viewModel.state().collectAsState()
    // The state is nullable; while it is null nothing is drawn, and the screen appears with the
    // first non-null value.
    state?.let {
        RenameAccrualContent(state = it, onEvent = viewModel::perform)
    }
}
