/*
 * Runs the PAN submission step: shows loading, sends the current PAN to the chain flow, opens the
 * card list with the allowed steps, then clears loading.
 */
package app.auth.mapping

import auth.mapping.PanInputViewState
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity

/**
 * Sends the entered PAN as a chain step and opens the allowed next steps.
 */
class ChainStepCoroutine(private val viewModel: PanInputViewModel) {
    suspend fun invoke() {
        viewModel.updateState { copy(isLoading = true) }
        // A null response skips navigation; a response that is not Steps fails the cast.
        val response = viewModel.chainFlowInteractor.executeStep(
            ChainStepEntity.Pan((viewModel.getStateData() as PanInputViewState).panValue)
        ) as ChainResponseEntity.Steps?
        if (response != null) {
            viewModel.router.showCardList(response.allowedSteps, false)
        }
        viewModel.updateState { copy(isLoading = false) }
    }
}
