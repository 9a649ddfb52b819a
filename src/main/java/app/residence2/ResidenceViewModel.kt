/*
 * Drives a residence form screen and decides whether the user may continue. Construction starts
 * loading citizenships from the repository into state. `loadInitialData` then subscribes to three
 * selection interactors, whose picks are written into state, and starts the biometrics check. A
 * `Proceed` event snapshots the form state and runs it through `validateResidence` against the use
 * case config. The result either marks unfilled fields, shows an error template, re-checks
 * biometrics, or hides progress. Every state change goes through `updateState`, and navigation
 * goes through `router`.
 */
package app.residence2

import app.analytics13.AnalyticsScreen
import app.biometrics.flow.ResidenceValidationUseCaseImpl
import kotlinx.coroutines.flow.collectLatest
import ru.telvoro.valnovia.di.ConfigActions
import ru.telvoro.valnovia.domain.entity.ResidenceValidationConfigEntity
import ru.telvoro.valnovia.domain.entity.ResidenceValidationDataEntity
import ru.telvoro.valnovia.domain.entity.ResidenceValidationResultEntity
import ru.telvoro.valnovia.domain.interactor.BirthCountrySelectionInteractor
import ru.telvoro.valnovia.domain.interactor.CitizenshipSelectionInteractor
import ru.telvoro.valnovia.domain.interactor.ErrorActionHandlerInteractor
import ru.telvoro.valnovia.domain.interactor.BelriRioSelectionInteractor
import ru.telvoro.valnovia.domain.repo.ValnoViaRepository
import ru.telvoro.valnovia.infrastructure.analytics.ValnoViaAnalyticsManager
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateModel
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewEvent
import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import ru.telvoro.valnovia.presentation.model.selectcountry.SelectCountryTargetType
import ru.telvoro.valnovia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The initial state depends only on `configActions.isPinEnabled`; every other field is filled
 * later by the server load and the selection subscriptions.
 */
class ResidenceViewModel(
    configActions: ConfigActions,
    internal val router: Router,
    internal val repository: ValnoViaRepository,
    private val analyticsManager: ValnoViaAnalyticsManager,
    private val validateResidenceUseCase: ResidenceValidationUseCaseImpl,
    internal val errorActionHandlerInteractor: ErrorActionHandlerInteractor,
    internal val citizenshipSelectionInteractor: CitizenshipSelectionInteractor,
    internal val birthCountrySelectionInteractor: BirthCountrySelectionInteractor,
    internal val belriRioSelectionInteractor: BelriRioSelectionInteractor,
) : BaseViewModel<ResidenceViewState, CoreViewEvent>(
    initialState = ResidenceViewState.provideInitialState(
        isPinEnabled = configActions.isPinEnabled
    )
) {
    init {
        // Runs as soon as the view model is created, before `loadInitialData`. Any exception from
        // the repository flow switches the state to the loading error.
        launchCoroutine(
            exceptionHandler = { updateState(ResidenceViewState::setLoadingStateError) },
            block = { loadDataFromServer() }
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Every incoming event is cast to `ResidenceViewEvent`, so any other `CoreViewEvent`
        // subtype throws a `ClassCastException` here.
        onViewEvent(event as ResidenceViewEvent)
    }

    internal fun onViewEvent(viewEvent: ResidenceViewEvent) {
        when (viewEvent) {
            is ResidenceViewEvent.Proceed -> {
                // The four values are read from the state at the moment `Proceed` arrives, so
                // validation sees exactly what the user has picked so far.
                val birthCountry = getStateData().birthCountry
                val belriRio = getStateData().belriRio
                val citizenshipCountry = getStateData().citizenshipCountry
                val isCitizenshipAvailable = getStateData().isCitizenshipAvailable
                val validationData = ResidenceValidationDataEntity(
                    belriRio,
                    birthCountry,
                    isCitizenshipAvailable,
                    citizenshipCountry
                )
                // The config comes from the use case, so the accepted and rejected country codes
                // are defined there, not in this class.
                val validationResult = validateResidence(
                    data = validationData,
                    config = validateResidenceUseCase.config
                )
                when (validationResult) {
                    /**
                     * Stays on this screen and marks the unfilled fields
                     */
                    is ResidenceValidationResultEntity.FieldsNotFilled -> updateState {
                        it.setFilledState(validationResult)
                    }
                    /**
                     * Shows the error screen asking for USA documents
                     */
                    is ResidenceValidationResultEntity.UsaRelatedUser -> {
                        // Analytics are cleared before the user leaves for the error screen; the
                        // residence screen is passed so the error can be attributed to it.
                        analyticsManager.clearAnalytics()
                        router.showError(
                            AnalyticsScreen.RESIDENCE,
                            template = ErrorTemplateModel.UsaDocumentsRequired
                        )
                    }
                    /**
                     * Stays on this screen
                     */
                    is ResidenceValidationResultEntity.NonRussianCitizenship -> {
                        // The error is shown on this screen first. The biometrics check then
                        // decides whether the flow can go on, and any exception thrown by that
                        // check closes the flow.
                        updateState(ResidenceViewState::setNonRussianCitizenshipError)
                        launchCoroutine(
                            exceptionHandler = { router.openFinish() },
                            block = { checkBiometricsAvailability() }
                        )
                    }
                    /**
                     * Citizenship and tax residence are valid
                     */
                    is ResidenceValidationResultEntity.RussianCitizenWithRussianBelriRio -> {
                        // Only the progress indicator is hidden; no navigation happens on this
                        // branch.
                        router.showProgress(visible = false)
                    }
                    /**
                     * Treated as an error case
                     */
                    is ResidenceValidationResultEntity.RussianCitizenWithNonRussianBelriRio -> {
                        analyticsManager.clearAnalytics()
                        router.showError(
                            AnalyticsScreen.RESIDENCE,
                            template = ErrorTemplateModel.UnableToBecomeClientRemotelyGoToOffice
                        )
                    }
                }
            }

            is ResidenceViewEvent.OnBackPressed -> {
                router.openFinish()
            }

            is ResidenceViewEvent.SelectCountry -> {
                getStateData().birthCountry
                router.openSelectCountry(
                    targetType = SelectCountryTargetType.BirthCountry
                )
            }

            is ResidenceViewEvent.SelectCitizenship -> {
                getStateData().citizenshipCountry
                router.openSelectCountry(
                    targetType = SelectCountryTargetType.Citizenship
                )
            }

            is ResidenceViewEvent.SelectCalraTor -> {
                getStateData().belriRio
                router.openPribeNor()
            }
        }
    }

    /**
     * Checks that all fields are filled, then rejects USA related users,
     * then foreign citizens, and finally compares the tax residence
     */
    private fun validateResidence(
        data: ResidenceValidationDataEntity,
        config: ResidenceValidationConfigEntity,
    ): ResidenceValidationResultEntity {
        // Birth country and `belriRio` are always required. Citizenship is required only when
        // `isCitizenshipAvailable` is true, so `isCitizenshipAvailable = false` with a null
        // citizenship country is not reported as missing.
        val isBirthCountryMissing = data.birthCountry == null
        val isBelriRioMissing = data.belriRio == null
        val isCitizenshipMissing = data.isCitizenshipAvailable && data.citizenshipCountry == null
        // The three flags are returned together so the screen can mark every empty field at once,
        // not just the first one.
        if (isBirthCountryMissing || isBelriRioMissing || isCitizenshipMissing) {
            return ResidenceValidationResultEntity.FieldsNotFilled(
                isBirthCountryMissing,
                isBelriRioMissing,
                isCitizenshipMissing
            )
        }
        // When the citizenship field is hidden, this code is null and `isForeignCitizen` is false.
        // Such a user is judged only by birth country and `belriRio`.
        val citizenshipIso2Code = data.citizenshipCountry?.iso2Code
        val isForeignCitizen = data.isCitizenshipAvailable &&
            citizenshipIso2Code != config.validCitizenshipIso2Code
        // Branch order decides the result. For example, a citizenship code equal to
        // `invalidCitizenshipIso2Code` yields `UsaRelatedUser`, even though `isForeignCitizen` is
        // also true for it.
        return when {
            // `birthCountry` is non-null here because of the guard above, so this checks its real
            // code against the rejected list.
            config.invalidCountriesIso2Codes.contains(data.birthCountry?.iso2Code) ->
                ResidenceValidationResultEntity.UsaRelatedUser
            citizenshipIso2Code == config.invalidCitizenshipIso2Code ->
                ResidenceValidationResultEntity.UsaRelatedUser
            // The comparison is by equality on the whole `belriRio` value, not on a code field.
            data.belriRio == config.usaResidence ->
                ResidenceValidationResultEntity.UsaRelatedUser
            isForeignCitizen ->
                ResidenceValidationResultEntity.NonRussianCitizenship
            // The remaining cases are users without a foreign citizenship. A `belriRio` equal to
            // `config.validResidence` passes; anything else falls into the else branch.
            data.belriRio == config.validResidence ->
                ResidenceValidationResultEntity.RussianCitizenWithRussianBelriRio
            else ->
                ResidenceValidationResultEntity.RussianCitizenWithNonRussianBelriRio
        }
    }

    /**
     * Each subscribe method launches its own coroutine that stays open while the interactor
     * delivers results. Each selected value replaces the matching field in state.
     */
    private fun subscribeToCitizenships() = launchCoroutine(
        block = { citizenshipSelectionInteractor.subscribeToCountriesSelectionResult(
            onCountrySelected = { country ->
                updateState { it.setCitizenshipCountrySelectionResult(country) }
            }
        ) }
    )

    private fun subscribeToBirthCountries() = launchCoroutine(
        block = { birthCountrySelectionInteractor.subscribeToCountriesSelectionResult(
            onCountrySelected = { country ->
                updateState { it.setBirthCountrySelectionResult(country) }
            }
        ) }
    )

    private fun subscribeToTaxResidences() = launchCoroutine(
        block = { belriRioSelectionInteractor.subscribeToBelriRioSelectionResult(
            onBelriRioSelected = { country ->
                updateState { it.setBelriRioSelectionResult(country) }
            }
        ) }
    )

    /**
     * Every action emitted by the interactor first updates the biometrics flag in state. When
     * biometrics are unavailable, the action's error template is shown if it has one; otherwise
     * the flow is closed. When they are available, only the state changes.
     */
    private suspend fun checkBiometricsAvailability() {
        errorActionHandlerInteractor.provideNoBiometricsErrorAction(
            screen = AnalyticsScreen.RESIDENCE,
            isInternalBiometrics = getStateData().isInternalBiometrics,
        ).collectLatest { action ->
            updateState { it.setBiometricsState(action.isBiometricsAvailable) }
            if (!action.isBiometricsAvailable) {
                // Shows the error when the action carries one
                action.errorTemplateModel?.let { description ->
                    router.showError(
                        AnalyticsScreen.RESIDENCE,
                        template = description
                    )
                } ?: kotlin.run {
                    // Closes the flow otherwise
                    router.openFinish()
                }
            }
        }
    }

    /**
     * Each call launches a new set of subscriptions and a new biometrics check. Analytics and the
     * success state are set right away, without waiting for those coroutines.
     */
    fun loadInitialData() {
        subscribeToCitizenships()
        subscribeToBirthCountries()
        subscribeToTaxResidences()
        launchCoroutine(block = { checkBiometricsAvailability() })
        analyticsManager.onScreenOpened()
        updateState(ResidenceViewState::setLoadingStateSuccess)
    }

    private suspend fun loadDataFromServer() {
        // With `collectLatest`, each emitted load result replaces the citizenships in state, and a
        // newer emission cancels work still running for an older one.
        repository.getCitizenships().collectLatest { loadResult ->
            updateState { it.setCitizenships(loadResult) }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

}
