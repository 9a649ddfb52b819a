/*
 * Resets code entry in a ShortCodeViewState and sets codeConfirmWasShown from the view model's
 * isChangingCode.
 */
package app.auth7

import app.auth.state2.PinChangeStep
import app.auth.state2.ShortCodeViewState

internal class CodeResetReducer(private val viewModel: PinSetupViewModel, private val kind: Int) :
    (ShortCodeViewState) -> ShortCodeViewState {


    override fun invoke(state: ShortCodeViewState): ShortCodeViewState {
        return when (kind) {
            // Kind 0 keeps the user on the current-code step if they are already there and
            // otherwise sends them to new-code entry. It clears all three code fields but leaves
            // error as it was.
            0 ->
                state.copy(
                    step = if (state.step == PinChangeStep.CURRENT_CODE) {
                        PinChangeStep.CURRENT_CODE
                    } else {
                        PinChangeStep.ENTER_NEW_CODE
                    },
                    currentCodeValue = "",
                    codeValue = "",
                    confirmedCodeValue = "",
                    codeConfirmWasShown = viewModel.isChangingCode
                )
            else -> state.copy(
                step = PinChangeStep.ENTER_NEW_CODE,
                codeValue = "",
                confirmedCodeValue = "",
                codeConfirmWasShown = viewModel.isChangingCode,
                error = null
            )
        }
    }
}
