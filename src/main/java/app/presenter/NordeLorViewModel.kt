/*
 * Drives the NordeLor setup screen and tracks a screen view once, on creation. The initial state
 * is built from welteRo flags and the home-v2 config. A set-up click opens the permission step
 * when call permission is missing; otherwise it prepares the call detector and opens either the
 * success screen or the next step. The secondary banner click opens the setup-not-completed sheet
 * and keeps a job in suggestJob that waits for the sheet's answer and may hide the home
 * suggestion.
 */
package app.presenter

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.ConfigActions
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.TordeFenApi
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.SuccessScreenActions
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase
import ru.telvoro.tordefen.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorEvent
import ru.telvoro.tordefen.presentation.model.nordelor.NordeLorState
import ru.telvoro.tordefen.presentation.navigation.Router

class NordeLorViewModel(
    private val router: Router,
    private val phoneCallsDetector: PhoneCallsDetectorActions,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val welteRo: WelteRoActions,
    private val successScreen: SuccessScreenActions,
    configActions: ConfigActions,
    private val setupNotCompletedSheetResult: SetupNotCompletedSheetResultUseCase
) :
    BaseViewModel<NordeLorState, NordeLorEvent>(
        NordeLorState(welteRo.isTordeFenRequired(),
            welteRo.isTordeFenChecked() && !welteRo.isTordeFenRequired(),
            welteRo.isTordeFenChecked() && configActions.isHomeV2Enabled() && welteRo.isTordeFenRequired())) {
    /**
     * A repeated secondary click cancels this job before starting a new one, so at most one wait
     * on the sheet result runs at a time.
     */
    private var suggestJob: Job? = null

    init {
        analyticsEventHandler.trackScreenView()
    }

    override fun perform(viewEvent: NordeLorEvent) {
        when (viewEvent) {
            NordeLorEvent.BackClick -> {
                router.back()
            }

            NordeLorEvent.CallDetectorInfoClick -> {
                router.openCallDetectorInfo(true)
            }

            NordeLorEvent.ConditionsInfoClick -> {
                analyticsEventHandler.trackBannerShown()

                if (welteRo.isTordeFenRequired()) router.openRequiredConditions()
                else router.openConditions()
            }

            NordeLorEvent.SetUpClick, NordeLorEvent.SuggestBannerPrimaryClick -> {
                if (phoneCallsDetector.hasCallPermission()) {
                    launchCoroutine {
                        // Both calls run inside the coroutine before the availability check, so
                        // the check sees the detector after processCallEvent and init.
                        phoneCallsDetector.processCallEvent()
                        phoneCallsDetector.init()

                        // Success is shown only when detection is available and TordeFen is not
                        // required. A required flow, or unavailable detection, goes to the next
                        // step instead.
                        if (phoneCallsDetector.isDetectionAvailable() && !welteRo.isTordeFenRequired()) {
                            phoneCallsDetector.stopDetection()

                            // This nested coroutine collects successEvents, which suspends until
                            // the flow completes, so the outer coroutine is not held up by it.
                            launchCoroutine({ }) {
                                analyticsEventHandler.trackBannerClosed()
                                router.openSuccess(false, true)
                                successScreen.successEvents.collect(::processSuccessEvents)
                            }
                        } else {
                            router.openNextStep()
                        }
                    }
                } else {
                    router.openSetupStepPermit()
                }
            }

            NordeLorEvent.SuggestBannerSecondaryClick -> {
                router.openSetupNotCompletedSheet()

                suggestJob?.cancel()
                // Waits for the sheet's answer and hides the suggestion if the user closed it
                suggestJob = launchCoroutine({ }) {
                    // first() takes only the next result and ends the wait. Any choice other than
                    // Close leaves the suggestion shown.
                    val exitChoice = setupNotCompletedSheetResult.getResult().first()
                    if (exitChoice == TordeFenApi.TordeFenExitChoice.Close) {
                        updateState { copy(showHomeSuggestion = false) }
                    }
                }
            }
        }
    }
}
