/*
 * Drives the self-employed landing flow. On creation it loads the registration status and fills
 * SelfEmployedState with it and the client's phone number. Each view event either opens another
 * screen through the router, usually after an analytics event, or starts a repository call inside
 * launchCoroutine. Creating an order binds the phone and shows the main screen. Its failure
 * handler maps specific exception types to the RBL screen, the email-missing screen or state, or a
 * generic snackbar command.
 */
package app.selfemployed.login

import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.selfemployed.AmplitudeActions
import ru.telvoro.selfemployed.FeatureToggleActions
import ru.telvoro.selfemployed.domain.repo.SelfEmployedRepository
import ru.telvoro.selfemployed.infrastructure.exception.EmailMissingException
import ru.telvoro.selfemployed.infrastructure.exception.FisaStopException
import ru.telvoro.selfemployed.infrastructure.exception.RegistrationException
import ru.telvoro.selfemployed.presentation.model.SelfEmployedCommand
import ru.telvoro.selfemployed.presentation.model.SelfEmployedEvent
import ru.telvoro.selfemployed.presentation.model.SelfEmployedNetworkState
import ru.telvoro.selfemployed.presentation.model.SelfEmployedScreenNavigation
import ru.telvoro.selfemployed.presentation.model.SelfEmployedState
import ru.telvoro.selfemployed.presentation.navigation.Router

class SelfEmployedViewModel(
    private val repository: SelfEmployedRepository,
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
    private val featureToggleActions: FeatureToggleActions
) :
    BaseViewModel<SelfEmployedState, SelfEmployedEvent>(
        SelfEmployedState(
            selfEmployedNetworkState = SelfEmployedNetworkState.FullLoadingScreen,
            selfEmployedScreenNavigation = SelfEmployedScreenNavigation.LendingScreen,
            phoneNumber = "",
            isNoOrders = true,
            isRBLPresent = true
        )
    ) {

    init {
        // RetryPushClick repeats this same pair of steps, full loader first and then initData, to
        // reload after a failure.
        updateState { it.showFullLoadingScreen() }
        initData()
    }

    private fun initData() {
        // Any exception while loading replaces the whole screen with the error state.
        launchCoroutine({ _ -> updateState { it.showErrorScreen() } }) {
            repository.loadStatus()
                .firstOrNull().apply {
                    // With no known mobile phone, the landing state gets the empty string.
                    val phoneNumber = clientManager.mobilePhone?.value ?: ""
                    amplitudeActions.sendEventWithoutParams(if (this != null) "Smz_Pending_Shown" else "Smz_Landing_Shown")
                    updateState {
                        it.showLendingScreen(
                            selfEmployedStatusEntity = this@apply,
                            phoneNumber = phoneNumber
                        )
                    }
                }
        }
    }

    override fun perform(viewEvent: SelfEmployedEvent) {
        when (viewEvent) {
            SelfEmployedEvent.BackClick -> router.showLendingScreen()
            SelfEmployedEvent.RetryPushClick -> {
                updateState { it.showFullLoadingScreen() }
                initData()
            }
            SelfEmployedEvent.CreateOrderClick -> {
                updateState { it.showLoadingScreen() }
                launchCoroutine(
                    { exception ->
                        when (exception) {
                            is FisaStopException ->
                                updateState { it.showRBLScreen() }
                            is RegistrationException -> router.showEmailMissingScreen()
                            is EmailMissingException -> updateState { it.showEmailMissingStateError() }
                            else -> commands.post(SelfEmployedCommand.ShowErrorSnackbar)
                        }
                        // Runs after every exception branch, including the one that only calls the
                        // router, so the loading overlay set at the start of this click is removed
                        // on any failure.
                        updateState { it.hideLoadingScreen() }
                    }
                ) {
                    // If bindPhone throws, the analytics event and showMainScreen below are both
                    // skipped and control goes to the handler above.
                    repository.bindPhone(
                        null, null
                    )
                    amplitudeActions.sendEventWithoutParams("Smz_Landing_Open")
                    updateState { it.showMainScreen() }
                }
            }
            SelfEmployedEvent.OpenRBMClick -> {
                amplitudeActions.sendEventWithoutParams("Smz_Landing_Download")
                // Records the download event, then leaves through router.showFisaStopScreen
                // without changing state.
                router.showFisaStopScreen()
            }
            is SelfEmployedEvent.OpenFNSClick -> {
                amplitudeActions.sendEventWithoutParams("Smz_Landing_Fns")
                // Both link clicks send their own analytics event, then pass the event's url to
                // router.showError.
                router.showError(viewEvent.url)
            }
            is SelfEmployedEvent.OpenInstructionClick -> {
                amplitudeActions.sendEventWithoutParams("Smz_Landing_Instruction")
                router.showError(viewEvent.url)
            }
            SelfEmployedEvent.OpenProfileClick -> {
                amplitudeActions.sendEventWithoutParams("Smz_Email_Add")
                router.showPendingScreen()
            }
        }
    }

}
