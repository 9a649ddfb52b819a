/*
 * Acts as a state reducer for the confirmation screen. Kind 0 stores value as the entered code,
 * cut to OtpCodeMaxLength characters, so a pasted 8-digit value keeps its first 6. Any other kind
 * stores value as the error message.
 */
package bralelor.presentation

import ru.telvoro.bralelor.presentation.model.confirmation.ConfirmationState

internal class ConfirmationStateUpdater(
    val value: String,
    val kind: Int
) : (ConfirmationState) -> ConfirmationState {
    override fun invoke(state: ConfirmationState): ConfirmationState = when (kind) {
        0 -> state.copy(codeValue = value.take(ConfirmationViewModel.OtpCodeMaxLength))
        else -> state.copy(errorMessage = value)
    }
}
