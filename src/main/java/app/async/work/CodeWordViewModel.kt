/*
 * Drives the code word entry screen. The constructor builds a subtitle holding the allowed attempt
 * count and sets it as the starting state. Input changes update the stored value, and the primary
 * button sends the trimmed value to the interactor and routes by the result. Failures are kept in
 * the state, and a success opens the result screen when it names at least one card. The other
 * buttons only navigate through the router.
 */
package app.async.work

import beldeto.mapper.ResourceMapper
import sybeza.bottomsheet.ViewModelErrorConsumer
import garronia.res.GarroNiaStrings
import garronia.res.GarroNiaStyles
import ru.telvoro.garronia.domain.entity.confirmation.ConfirmationResultEntity
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.presentation.model.codeword.CodeWordArgumentModel
import ru.telvoro.garronia.presentation.model.codeword.CodeWordEvent
import ru.telvoro.garronia.presentation.model.codeword.CodeWordState
import ru.telvoro.garronia.presentation.model.result.ResultArgumentModel
import ru.telvoro.garronia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Вью модель для ввода кодового слова
 */
class CodeWordViewModel(
    private val argumentModel: CodeWordArgumentModel,
    codeWordResourceProvider: ResourceMapper,
    internal val router: Router,
    private val interactor: GarroNiaInteractor,
) : BaseViewModel<CodeWordState, CoreViewEvent>() {

    private val scope = ViewModelErrorConsumer(this, 2)

    /**
     * Runs once per instance before any event is handled, so the screen's state starts with the
     * computed subtitle.
     */
    init {
        val maxAttempts = argumentModel.maxAttempts
        val resourceManager = codeWordResourceProvider.resourceManager
        // Подзаголовок содержит число попыток во множественной форме
        val subtitle = resourceManager.getString(
            GarroNiaStrings.garronia_code_word_screen_subtitle,
            resourceManager.getQuantityString(
                arrayOf<Any>(maxAttempts),
                GarroNiaStyles.garronia_code_word_attempt,
                maxAttempts,
            ),
        )
        updateState(CodeWordState.getInitial(subtitle))
    }

    fun handleEvent(viewEvent: CodeWordEvent) {
        when (viewEvent) {
            is CodeWordEvent.CodeWordInputValueChanged -> {
                // Values longer than 60 characters are dropped whole rather than cut, so the field
                // keeps its previous text; pasting 61 characters into an empty field leaves it
                // empty.
                if (viewEvent.value.length <= 60) {
                    updateState {
                        it.copy(codeWordValue = viewEvent.value)
                    }
                }
            }
            CodeWordEvent.PrimaryButtonClick -> {
                launchCoroutine(scope) {
                    // Trimming comes before both the emptiness check and the request, so input of
                    // only spaces counts as empty and "  abc " is sent as "abc".
                    val currentStatus = stateData.codeWordValue.trim()
                    if (currentStatus.isEmpty()) {
                        // Returns before loading is set, so empty input makes no request.
                        router.showError(GarroNiaStrings.garronia_code_word_enter_code_word_to_continue)
                        return@launchCoroutine
                    }
                    // Clears any earlier failure and shows loading before the suspending call.
                    updateState { currentState ->
                        currentState.copy(
                            isLoading = true,
                            error = null,
                        )
                    }
                    val result = interactor.getCardStatus(currentStatus)
                    // Loading ends before the branch below, so a Fail stores its error on a state
                    // that is no longer loading.
                    updateState { currentState ->
                        currentState.copy(
                            isLoading = false,
                            error = null,
                        )
                    }
                    when (result) {
                        is ConfirmationResultEntity.Fail -> {
                            updateState { currentState ->
                                currentState.copy(
                                    error = result,
                                )
                            }
                            // With attemptsLeft of 0 or below, the confirmation screen opens after
                            // the error is stored. With 1 or more the user stays on this screen to
                            // retry.
                            if (result.attemptsLeft < 1) {
                                router.openConfirmation()
                            }
                        }
                        is ConfirmationResultEntity.Success -> {
                            // A success with both card lists empty counts as a generic error. If
                            // either list has any card, both lists go to the result screen and the
                            // code word is cleared.
                            if (result.blockedCards.isEmpty() && result.unblockedCards.isEmpty()) {
                                router.showGenericError()
                            } else {
                                router.openResultScreen(
                                    argumentModel = ResultArgumentModel(
                                        blockedCards = result.blockedCards,
                                        unblockedCards = result.unblockedCards,
                                    ),
                                    clearCodeWord = true,
                                )
                            }
                        }
                    }
                }
            }
            CodeWordEvent.SecondaryButtonClick -> {
                // Reopens the code word screen with the same argument model, so the same attempt
                // count is used.
                router.openCodeWordScreen(
                    argumentModel = argumentModel,
                )
            }
            CodeWordEvent.BottomScreenPrimaryButtonClick -> {
                router.openSupport()
            }
            CodeWordEvent.BackClick -> {
                router.openCodeWord()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws for any event that is not a CodeWordEvent.
        handleEvent(event as CodeWordEvent)
    }
}
