/*
 * Backs the final onboarding form, which has a codeword, an email, a tax-resident checkbox and a
 * list of selectors. Each input first writes the raw value into the shared OnboardingSharedData.
 * It then derives an EMPTY, CORRECT or ERROR field state and calls updateSubmitEnabled, which
 * recomputes isAccountOpeningAvailable from the whole state, so every path that changes the form
 * ends with that call. Messages load at creation and on retry through handleLoadError. The
 * open-account click sends the shared data and the timer value to the repository.
 */
package dalberel.presentation.viewmodel

import app.timing.EventTimer
import dalberel.res.DalbeRelStrings
import java.util.regex.Pattern
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.infrastructure.exceptions.OblaTiaException
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepState
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OnboardingFinalStepViewModel(
    internal val onboardingSharedData: OnboardingSharedData,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    internal val amplitudeAnalytics: DalbeRelAmplitudeAnalytics,
    internal val repository: DalbeRelRepository,
    internal val durationTimer: EventTimer
) : BaseViewModel<OnboardingFinalStepState, OnboardingFinalStepEvent>(
    initialState = OnboardingFinalStepState.initialState
) {

    companion object {
        private val EMAIL_PATTERN = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")

        /**
         * Высчитывает можно ли перейти к следующему этапу онбординга
         */
        private fun OnboardingFinalStepState.updateSubmitEnabled(): OnboardingFinalStepState {
            // Both text fields must be CORRECT; EMPTY and ERROR both block submission.
            val isCorrectData = email.state.isCorrect &&
                    codeword.state.isCorrect

            // With an empty selector list, all() returns true, so selectors never block in that
            // case.
            val isAllSelectorsSelected = selectorStates.all { it.isChecked }

            val allChecked =
                isCorrectData && isAllSelectorsSelected && taxResidentChecked

            return copy(isAccountOpeningAvailable = allChecked)
        }
    }

    init {
        launchCoroutine(errorProcessor = ::handleLoadError) {
            repository.loadMessages()
        }
    }

    /**
     * Обрабатывает ошибку загрузки, возвращает true, если ошибка обработана
     */
    fun handleLoadError(throwable: Throwable): Boolean {
        // Clears the button spinner for any error, including the ones reported as unhandled.
        updateState { copy(isPrimaryButtonLoading = false) }
        val isMessagesError = throwable is OblaTiaException
        if (isMessagesError) {
            router.showError()
            amplitudeAnalytics.trackError("load_messages_failure", throwable)
        }
        // Only OblaTiaException counts as handled; every other error returns false.
        return isMessagesError
    }

    fun changeCodeword(value: String) {
        // Stored before validation, so the shared data holds the value whatever state it gets.
        onboardingSharedData.codeword = value

        // Whitespace-only input counts as EMPTY; "abc" gives ERROR and "abcd" gives CORRECT.
        val state = when {
            value.isBlank() -> OnboardingFinalStepState.Field.State.EMPTY
            value.length >= 4 -> OnboardingFinalStepState.Field.State.CORRECT
            else -> OnboardingFinalStepState.Field.State.ERROR
        }

        updateState {
            copy(
                codeword = OnboardingFinalStepState.Field(value, state)
            ).updateSubmitEnabled()
        }
    }

    fun changeEmail(value: String) {
        onboardingSharedData.email = value

        val state = when {
            value.isBlank() -> OnboardingFinalStepState.Field.State.EMPTY
            EMAIL_PATTERN.matcher(value).matches() -> OnboardingFinalStepState.Field.State.CORRECT
            else -> OnboardingFinalStepState.Field.State.ERROR
        }

        updateState {
            copy(
                email = OnboardingFinalStepState.Field(value, state)
            ).updateSubmitEnabled()
        }
    }

    override fun perform(viewEvent: OnboardingFinalStepEvent) {
        when (viewEvent) {
            is OnboardingFinalStepEvent.TaxResidentChecked -> {
                // The new state is built from stateData outside the lambda, and the lambda ignores
                // its receiver.
                val newState = stateData.copy(taxResidentChecked = viewEvent.isChecked)
                updateState { newState.updateSubmitEnabled() }
            }

            is OnboardingFinalStepEvent.CodewordEntered -> changeCodeword(viewEvent.codeword)

            is OnboardingFinalStepEvent.EmailEntered -> changeEmail(viewEvent.email)

            is OnboardingFinalStepEvent.SelectorStateChanged -> {
                // Only the selector at viewEvent.index changes; an index outside the list leaves
                // every selector as it was.
                val newState = stateData.copy(
                    selectorStates = stateData.selectorStates.mapIndexed { index, state ->
                        if (index == viewEvent.index) {
                            state.copy(isChecked = viewEvent.isChecked)
                        } else {
                            state
                        }
                    }
                )
                updateState { newState.updateSubmitEnabled() }
            }

            OnboardingFinalStepEvent.BackClick -> router.close()

            // Retry uses the same loader and error handler as init.
            OnboardingFinalStepEvent.RetryClick -> launchCoroutine(errorProcessor = ::handleLoadError) {
                repository.loadMessages()
            }

            OnboardingFinalStepEvent.OpenInstrumentsDocumentsClick -> {
                router.openScreen(resourceManager.getString(DalbeRelStrings.dalberel_disclaimer_instruments_documents_url))
            }

            OnboardingFinalStepEvent.OpenAgreementClick -> router.showSteps(steps = stateData.documents)

            OnboardingFinalStepEvent.OpenAccountButtonClick -> {
                amplitudeAnalytics.trackStart()
                // Every throwable passed here shows the error screen and returns true; unlike
                // handleLoadError, it does not reset isPrimaryButtonLoading or track an error.
                launchCoroutine(errorProcessor = {
                    router.showError()
                    true
                }) {
                    // The timer is read when this coroutine runs, so the value reflects time up to
                    // the click.
                    repository.openAccount(onboardingSharedData, durationTimer.time())
                }
            }

            OnboardingFinalStepEvent.OpenConfirmationDataClick -> router.setSkipVisible(enabled = true)
        }
    }

}
