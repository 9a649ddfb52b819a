/*
 * Registers with the typed password and the registration details, then clears the loading flag.
 */
package app.auth.mapping

import ru.telvoro.authentication.presentation.model.SetPasswordFlowType

class RegisterGuestCoroutine(private val viewModel: SetPasswordViewModel) {
    
    suspend operator fun invoke() {
        // flowType must be Registration, or the cast throws and the loading flag is not cleared.
        viewModel.registrationUseCase.registerByIdentifier(
            viewModel.stateData.passwordValue,
            (viewModel.flowType as SetPasswordFlowType.Registration).details
        )
        viewModel.updateState { copy(isLoading = false) }
    }
}
