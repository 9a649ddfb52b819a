/*
 * Runs the onboarding confirmation step. On creation it starts a duration timer and loads
 * countries and broker accounts from the repository; the mapper merges them into the current
 * state. A retry repeats the same load. Every state change that can affect the next button goes
 * through updateValidity, which sets isNextStepAvailable. Confirming may report the timer's
 * duration, and it stores the chosen country id in the shared onboarding data for later steps.
 */
package dalberel.presentation.viewmodel

import app.dalberel.OnboardingConfirmStepMapper
import app.timing.EventTimer
import ru.telvoro.dalberel.domain.entity.CountryEntity
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.infrastructure.analytics.broker.amplitude.DalbeRelAmplitudeAnalytics
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.model.confirmstep.FieldState
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepEvent
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState
import ru.telvoro.dalberel.presentation.model.confirmstep.SelectableField
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel

class OnboardingConfirmStepViewModel(
    private val onboardingSharedData: OnboardingSharedData,
    private val repository: DalbeRelRepository,
    private val router: Router,
    private val durationTimer: EventTimer,
    private val amplitudeAnalytics: DalbeRelAmplitudeAnalytics,
    private val mapper: OnboardingConfirmStepMapper,
) : BaseViewModel<OnboardingConfirmStepState, OnboardingConfirmStepEvent>(
    OnboardingConfirmStepState.initialState
) {

    init {
        // This key must match the one stopped in ConfirmClick, so the reported duration counts
        // from the creation of this view model.
        durationTimer.startTimer("broker_onboarding_passport_confirmed")
        launchCoroutine(errorHandler = ::handleLoadMessagesError) {
            // isLoading is set before the request. It is cleared on success through the copy in
            // onSuccess, and on failure at the first line of onFailure.
            updateState { copy(isLoading = true) }

            // The mapper runs only on a successful result. It receives stateData as its base, so
            // fields set before the load are kept by whatever the mapper copies.
            repository.getCountriesWithBrokerAccounts().map { countriesWithBrokerAccounts ->
                mapper.mapAccountsAndCountriesToState(
                    currentState = stateData,
                    countries = countriesWithBrokerAccounts.countries,
                    rubAccounts = countriesWithBrokerAccounts.broker,
                )
            }.onSuccess { newState ->
                updateValidity(newState.copy(isLoading = false))
            }.onFailure {
                // The loading flag is cleared before the error handler runs, so the screen leaves
                // the loading state even when the load fails.
                updateState { copy(isLoading = false) }
                handleLoadMessagesError(it)
            }
        }
    }

    override fun perform(viewEvent: OnboardingConfirmStepEvent) {
        when (viewEvent) {
            OnboardingConfirmStepEvent.BackClick -> {
                router.close()
            }

            OnboardingConfirmStepEvent.ConfirmClick -> {
                // When the source screen is not tracked, the timer is neither stopped nor
                // reported.
                if (onboardingSharedData.sourceScreen.shouldTrack()) {
                    durationTimer.stopTimer("broker_onboarding_passport_confirmed")
                    amplitudeAnalytics.trackDuration(
                        durationTimer.getDurationSeconds("broker_onboarding_passport_confirmed")
                    )
                }

                // A country is either preselected or picked by the user
                val country = stateData.country
                // This step requires the country to be Selected or SelectedByUser. updateValidity
                // enables the button only in those two cases; any other SelectableField makes the
                // hard cast on the next line throw.
                val countryValue = (country as? SelectableField.Selected<CountryEntity>)?.value
                    ?: (country as SelectableField.SelectedByUser<CountryEntity>).value
                // OnboardingSubmitCoroutine later reads this as the fallback birth country code
                // when the final-step state has none.
                onboardingSharedData.birthCountryCode = countryValue.id
                router.setToolbarVisible(true)
            }

            OnboardingConfirmStepEvent.RetryClick -> {
                // Retry repeats the initial load, with the same loading flags and error handling.
                launchCoroutine(errorHandler = ::handleLoadMessagesError) {
                    updateState { copy(isLoading = true) }

                    repository.getCountriesWithBrokerAccounts().map { countriesWithBrokerAccounts ->
                        mapper.mapAccountsAndCountriesToState(
                            currentState = stateData,
                            countries = countriesWithBrokerAccounts.countries,
                            rubAccounts = countriesWithBrokerAccounts.broker,
                        )
                    }.onSuccess { newState ->
                        updateValidity(newState.copy(isLoading = false))
                    }.onFailure {
                        updateState { copy(isLoading = false) }
                        handleLoadMessagesError(it)
                    }
                }
            }

            OnboardingConfirmStepEvent.SupportCallClick -> {
                router.openMain()
            }

            is OnboardingConfirmStepEvent.CountrySelected -> {
                // The user's pick keeps the field's previous id and the loaded country list as
                // validatedItems. Routing it through updateValidity re-enables the button where
                // the other rules allow.
                updateValidity(
                    stateData.copy(
                        country = SelectableField.SelectedByUser(
                            selectedId = stateData.country.id,
                            value = viewEvent.country,
                            validatedItems = stateData.countries,
                        )
                    )
                )
            }
        }
    }

    /**
     * The button is enabled only when three rules all hold. The country is Selected or
     * SelectedByUser. Fields are null, empty, or contain no FieldState.Error. rubAccounts is not
     * empty. For example, a SelectedByUser country, fields = [] and two accounts gives true, while
     * the same state with no accounts gives false.
     */
    fun updateValidity(state: OnboardingConfirmStepState) {
        val currentState = state
        val countryIsValidated = currentState.country is SelectableField.Selected<*>
        val otherFieldsIsValidated = currentState.fields
            ?.takeIf { it.isNotEmpty() }
            ?.none { it is FieldState.Error }
            ?: true
        val brokerAccountsLoadedSuccessfully = currentState.rubAccounts.isNotEmpty()

        val isButtonEnabled = (countryIsValidated || currentState.country is SelectableField.SelectedByUser<*> )
            && otherFieldsIsValidated
            && brokerAccountsLoadedSuccessfully

        // The whole state is replaced by the passed state, so anything set on stateData since that
        // state was built is overwritten.
        updateState { currentState.copy(isNextStepAvailable = isButtonEnabled) }
    }
}
