/*
 * Sends the typed password as the set-password chain step, shows the allowed steps as a card list
 * when a Steps response comes back, then clears the loading flag.
 */
package app.auth.mapping

import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity

class SetPasswordStepCoroutine(private val viewModel: SetPasswordViewModel) {
    
    suspend operator fun invoke() {
        val response = viewModel.chainFlowInteractor.executeStep(
            ChainStepEntity.SetPassword(viewModel.stateData.passwordValue)
        ) as ChainResponseEntity.Steps?
        if (response != null) {
            viewModel.router.showCardList(response.allowedSteps, false)
        }
        // Reached for both null and non-null responses, but not when executeStep or the cast
        // throws.
        viewModel.updateState { copy(isLoading = false) }
    }
}
