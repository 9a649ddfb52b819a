/*
 * Runs the email chain step with no email given and, on a non-null Steps response, copies the
 * returned email into view-model state and session memory and keeps its allowed steps.
 */
package app.auth.mapping

import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity

class EmailStepCoroutine(private val viewModel: EmailViewModel) {
    
    suspend operator fun invoke() {
        val response = viewModel.chainFlowInteractor.executeStep(
            ChainStepEntity.Email()
        ) as ChainResponseEntity.Steps?
        if (response != null) {
            viewModel.updateState { copy(existedEmail = response.email) }
            // State is updated before this check, so a null email first reaches state and then
            // throws IllegalArgumentException.
            val email = requireNotNull(response.email)
            viewModel.authenticationMemory.profileEmail = email
            viewModel.selectedEmails = response.allowedSteps
        }
    }
}
