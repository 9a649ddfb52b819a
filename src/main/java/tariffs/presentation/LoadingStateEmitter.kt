/*
 * Pushes the Loading state to the view model each time it is invoked.
 */
package tariffs.presentation

import ru.telvoro.valdetor.presentation.model.ValdeTorUiState

internal class LoadingStateEmitter(private val viewModel: ValdeTorViewModel) {
    suspend fun invokeSuspend() {
        val state = ValdeTorUiState.Loading
        viewModel.updateState(state)
    }
}
