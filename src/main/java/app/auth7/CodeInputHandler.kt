/*
 * Appends value to one code field of PinSetupViewModel's state through CodeStateUpdater, with text
 * as the new error. Kind 0 targets the current code, kind 1 the new code and other kinds the
 * confirmation, and the last two can then advance the flow.
 */
package app.auth7

import app.auth.state2.PinChangeStep

internal class CodeInputHandler(
        private val viewModel: PinSetupViewModel,
    private val value: Int,
    private val kind: Int
    ) : (String?) -> Unit {

    override fun invoke(text: String?) {
        when (kind) {
            0 -> viewModel.updateState(CodeStateUpdater(this.value, text, 2))
            1 -> {
                viewModel.updateState(CodeStateUpdater(this.value, text, 0))
                val state = viewModel.stateData
                // Advances only once the new code reaches codeLength with no error set.
                if (state.codeValue.length == state.codeLength && state.error == null) {
                    viewModel.updateState(TemplatesPresenter(21))
                }
            }
            else -> {
                viewModel.updateState(CodeStateUpdater(this.value, text, 1))
                if (text == null) {
                    val state = viewModel.stateData
                    // Saves the PIN only when there is no error, the step is confirmation and both
                    // entries match.
                    if (state.step == PinChangeStep.CONFIRM_NEW_CODE && state.confirmedCodeValue == state.codeValue) {
                        viewModel.launchCoroutine { viewModel.setNewPinCode() }
                    }
                }
            }
        }
    }
}
