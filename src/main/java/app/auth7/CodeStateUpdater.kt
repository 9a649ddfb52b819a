/*
 * Appends the digit amount to one code string, chosen by kind (0 new code, 1 confirmation, others
 * current code), and replaces error with text, so a null text clears it. For example, "12" with
 * amount 3 becomes "123", and kind 1 also sets codeConfirmWasShown.
 */
package app.auth7

import app.auth.state2.ShortCodeViewState

internal class CodeStateUpdater(
        private val amount: Int,
    private val text: String?,
    private val kind: Int
    ) : (ShortCodeViewState) -> ShortCodeViewState {

    override fun invoke(state: ShortCodeViewState): ShortCodeViewState {
        return when (kind) {
            0 -> state.copy(codeValue = state.codeValue + amount, error = text)
            1 -> state.copy(
                confirmedCodeValue = state.confirmedCodeValue + amount,
                codeConfirmWasShown = true,
                error = text
            )
            else -> state.copy(currentCodeValue = state.currentCodeValue + amount, error = text)
        }
    }
}
