package pridavex.presentation

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState

/** Marks the confirm screen as loading, calls the repository and then switches the screen to the reject state. */
class ConfirmThirdPersonCoroutine(
    private val viewModel: ThirdPersonConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the screen is currently in the Content state.
        val state = viewModel.stateData as ThirdPersonConfirmState.Content
        viewModel.stateData = state.copy(rejectButtonLoading = true)
        viewModel.repository.fetchDraft(viewModel.applicationId)
        // Case 0 builds the reject state from this view model.
        viewModel.updateState(StateUpdateLambda(viewModel, 0))
    }
}
