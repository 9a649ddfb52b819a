/*
 * Backs the custom hint input: it mirrors typed text into state and, on continue, checks the
 * trimmed hint against the code word passed in. A valid hint goes to onResult and then to the help
 * screen; an invalid one is shown as inputError.
 */
package app.codeword.presenter

import ru.telvoro.codeword.domain.interactor.CodeWordValidator
import ru.telvoro.codeword.presentation.model.hintinput.HintInputEvent
import ru.telvoro.codeword.presentation.model.hintinput.HintInputState
import ru.telvoro.codeword.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class HintInputViewModel(
    private val router: Router,
    private val onResult: (String) -> Unit,
    internal val codeWord: String,
    internal val codeWordValidator: CodeWordValidator,
) : BaseViewModel<HintInputState, HintInputEvent>(HintInputState()) {

    override fun perform(viewEvent: HintInputEvent) {
        when (viewEvent) {
            HintInputEvent.BackClick -> {
                router.navigateBack()
            }
            is HintInputEvent.InputValueChanged -> {
                // Only the text changes here, so an earlier inputError stays visible until the
                // next continue.
                updateState { it.copy(inputValue = viewEvent.value) }
            }
            HintInputEvent.ContinueClick -> {
                val inputValue = stateData.inputValue.trim()
                val validationText = codeWordValidator.validateCodeWord(inputValue, codeWord)
                if (validationText != null) {
                    updateState { it.copy(inputError = validationText) }
                } else {
                    // The trimmed text, not the raw input, is what the callback receives, and it
                    // is called before navigating.
                    onResult(inputValue)
                    router.navigateToHelp()
                }
            }
        }
    }
}
