/*
 * Shows the ValvoLio screen. ValvoLioScreen observes the view model's state and passes it,
 * together with the view model's perform function as the event callback, to ValvoLioContent, which
 * draws a full-size scaffold whose body depends on the current state. Events from the content go
 * back through that single callback, and OnBackPressedAction sends a back press down the same
 * path.
 */
package app.valvolio.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import app.cache.state.ComposerUtils
import valvolio.viewmodel.ValvoLioViewModel
import ru.telvoro.valvolio.presentation.model.ValvoLioState
import ru.telvoro.valvolio.presentation.model.ValvoLioEvent

/**
 * Turns a back press into ValvoLioEvent.BackPressed, so back handling goes through the same
 * onEvent path as other screen events.
 */
class OnBackPressedAction(private val onEvent: (ValvoLioEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ValvoLioEvent.BackPressed)
    }
}

@Composable
fun ValvoLioScreen(viewModel: ValvoLioViewModel) {
    // Until the observed state emits, Loading is used, so the first frame shows the loading body.
    val state by ComposerUtils.rememberLiveDataStateOf(
        viewModel.state(),
        ValvoLioState.Loading
    )

    // Keyed on the view model, the same perform reference is reused across recompositions and is
    // replaced only when a different view model is passed in.
    val onEvent = remember(viewModel) { viewModel::perform }

    ValvoLioContent(state, onEvent)
}

@Composable
fun ValvoLioContent(state: ValvoLioState, onEvent: (ValvoLioEvent) -> Unit) {
    // The top bar is built for every state, while the body is chosen by matching the state to one
    // content composable per case.
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = { ValvoLioTopBar(state, onEvent) },
        backgroundColor = ColorTokens.background,
        content = {
            when (state) {
                is ValvoLioState.Loading -> ValvoLioLoading()
                is ValvoLioState.DepositSelection -> DepositSelectionContent(state, onEvent)
                is ValvoLioState.ClosingOptions -> ClosingOptionsContent(state, onEvent)
                is ValvoLioState.ComplaintForm -> ComplaintFormContent(state, onEvent)
                is ValvoLioState.Confirmation -> ConfirmationContent(state, onEvent)
                is ValvoLioState.Success -> SuccessContent(state, onEvent)
                is ValvoLioState.Error -> ValvoLioError(state, onEvent)
            }
        }
    )
}
