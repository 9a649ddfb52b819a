/*
 * Sets the view model's state to a fresh Error instance each time it is invoked.
 */
package tariffs.presentation

import ru.telvoro.valdetor.presentation.model.ValdeTorUiState

internal class ErrorStateHandler(private val viewModel: ValdeTorViewModel) {
    suspend fun invokeSuspend() {
        val state = ValdeTorUiState.Error()
        viewModel.updateState(state)
    }
}
