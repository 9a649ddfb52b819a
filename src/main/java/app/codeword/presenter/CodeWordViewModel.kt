/*
 * Drives the code-word screen. It starts in Loading and fetches validation data in the background.
 * It then moves to Content, where the user picks or types a hint and enters a code word. Every
 * change to the input or the hint recomputes whether the primary button is enabled. That needs a
 * selected hint and a null result from the validator. Submitting sends the word and hint to the
 * repository. A load failure switches to the page error state, a submit failure only clears the
 * progress flag, and both are recorded in crashlytics.
 */
package app.codeword.presenter

import ru.telvoro.codeword.ConfigActions
import ru.telvoro.codeword.domain.entity.ValidationDataEntity
import ru.telvoro.codeword.domain.interactor.CodeWordInteractor
import ru.telvoro.codeword.domain.interactor.CodeWordValidator
import ru.telvoro.codeword.domain.repo.CodeWordRepository
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent
import ru.telvoro.codeword.presentation.model.codeword.CodeWordHintModel
import ru.telvoro.codeword.presentation.model.codeword.CodeWordState
import ru.telvoro.codeword.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CodeWordViewModel(
    internal val router: Router,
    internal val interactor: CodeWordInteractor,
    internal val repository: CodeWordRepository,
    internal val codeWordValidator: CodeWordValidator,
    internal val resourceManager: ResourceManager,
    internal val crashlytics: Crashlytics,
    internal val configActions: ConfigActions,
) : BaseViewModel<CodeWordState, CodeWordEvent>(CodeWordState.Loading(configActions.isOptionU())) {

    internal var pendingInput: String? = null
    /**
     * Set when the load in init succeeds; stays null while loading or after a load error.
     */
    internal var validationData: ValidationDataEntity? = null

    /**
     * Copied from the loaded data; only its emptiness is read here, to route hint clicks.
     */
    internal var hints: List<CodeWordHintModel.Hint> = listOf()

    // Handles failures while the initial validation data is loaded
    private val loadErrorHandler: (Throwable) -> Unit = { error ->
        updateState {
            CodeWordState.PageLoadErrorState
        }
        crashlytics.recordException(error)
    }

    // Handles failures while the code word is being confirmed
    private val submitErrorHandler: (Throwable) -> Unit = { error ->
        updateState { state ->
            (state as? CodeWordState.Content)?.copy(isPrimaryButtonInProgress = false) ?: state
        }
        crashlytics.recordException(error)
    }

    init {
        // Runs as soon as the view model is built. Until it finishes, state stays Loading and the
        // events that need Content do nothing.
        launchCoroutine(loadErrorHandler) {
            val data = repository.getValidationData()

            validationData = data
            hints = data.hints

            updateState {
                // The form starts with no hint and the button disabled; isMbb repeats the flag
                // given to Loading.
                CodeWordState.Content(
                    codeWordHintModel = CodeWordHintModel.NotSelected,
                    isPrimaryButtonEnabled = false,
                    isPrimaryButtonInProgress = false,
                    isMbb = configActions.isOptionU(),
                )
            }
        }
    }

    override fun perform(viewEvent: CodeWordEvent) {
        when (viewEvent) {
            is CodeWordEvent.CodeWordInputValueChanged -> {
                val value = viewEvent.value
                val content = stateData as? CodeWordState.Content
                if (content != null) {
                    // The button is enabled only when a hint is selected and
                    // validateCodeWord(hint, codeWord) returns null; with NotSelected it stays
                    // disabled whatever is typed.
                    val selectedHint = (content.codeWordHintModel as? CodeWordHintModel.Selected)?.hint
                    updateState {
                        content.copy(
                            codeWordInputValue = value,
                            isPrimaryButtonEnabled = selectedHint != null &&
                                codeWordValidator.validateCodeWord(selectedHint, value) == null,
                        )
                    }
                }
            }

            CodeWordEvent.PrimaryButtonClick -> {
                val content = stateData as? CodeWordState.Content
                if (content != null) {
                    // Both state updates copy the Content captured when the click was handled. If
                    // the repository call throws, submitErrorHandler clears the progress flag on
                    // whatever Content is current, in place of the second update.
                    launchCoroutine(submitErrorHandler) {

                        updateState { content.copy(isPrimaryButtonInProgress = true) }

                        // With no selected hint, the hint argument falls back to an empty string.
                        repository.confirmCodeWord(
                            codeWord = content.codeWordInputValue,
                            hint = (content.codeWordHintModel as? CodeWordHintModel.Selected)?.hint.orEmpty(),
                        )

                        updateState { content.copy(isPrimaryButtonInProgress = false) }
                    }
                }
            }

            CodeWordEvent.GoToMainClick -> {
                router.navigateToStart()
            }

            CodeWordEvent.BackClick -> {
                router.navigateToStart()
            }

            CodeWordEvent.CodeWordHintClick -> {
                // An empty hint list sends the user straight to the custom hint input, carrying
                // the current code word (empty outside Content); otherwise the result screen
                // opens.
                if (hints.isEmpty()) {
                    router.navigateToHint(
                        (stateData as? CodeWordState.Content)?.codeWordInputValue ?: "",
                    )
                } else {
                    router.navigateToResult()
                }
            }

            CodeWordEvent.AddCustomCodeWordHintClick -> {
                router.navigateToHint(
                    (stateData as? CodeWordState.Content)?.codeWordInputValue ?: "",
                )
            }

            is CodeWordEvent.CodeWordHintSelected -> {
                // The form is updated before leaving the picker, so the enabled flag already
                // matches when the user returns.
                updateHint(CodeWordHintModel.Selected(hint = viewEvent.hint))

                router.navigateBack()
            }

            CodeWordEvent.SkipCodeWordHintClick -> {
                updateHint(CodeWordHintModel.NotSelected)

                router.navigateBack()
            }

            is CodeWordEvent.CustomCodeWordHintConfirmed -> {
                // A blank custom hint counts as no hint and disables the button; unlike selection,
                // this event does not navigate.
                updateHint(
                    if (viewEvent.hint.isBlank()) {
                        CodeWordHintModel.NotSelected
                    } else {
                        CodeWordHintModel.Selected(hint = viewEvent.hint)
                    }
                )
            }
        }
    }

    /**
     * Shared by the hint events: swaps in the new hint and revalidates it against the code word
     * already typed; does nothing outside Content.
     */
    private fun updateHint(codeWordHint: CodeWordHintModel) {
        val content = stateData as? CodeWordState.Content
        if (content != null) {
            val selectedHint = (codeWordHint as? CodeWordHintModel.Selected)?.hint
            updateState {
                content.copy(
                    codeWordHintModel = codeWordHint,
                    isPrimaryButtonEnabled = selectedHint != null &&
                        codeWordValidator.validateCodeWord(selectedHint, content.codeWordInputValue) == null,
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
