/*
 * Runs the home screen: it sends clicks to the router and manages one flag,
 * showTrustHandoverBlock. A refuse-restart click opens a sheet and starts a coroutine, kept in
 * restartJob, that waits for the sheet's first result and sets the flag only for Close. An
 * OnResume event clears the flag again.
 */
package app.presenter

import app.flow.FlowUtils
import kotlinx.coroutines.Job
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.TordeFenApi
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.StoriesActions
import ru.telvoro.tordefen.domain.interactor.SetupNotCompletedSheetResultUseCase
import ru.telvoro.tordefen.presentation.model.TordeFenHomeEvent
import ru.telvoro.tordefen.presentation.model.TordeFenHomeState
import ru.telvoro.tordefen.presentation.navigation.Router

class TordeFenHomeViewModel(
    val router: Router,
    val welteRoActions: WelteRoActions,
    val storiesActions: StoriesActions,
    val setupNotCompletedSheetResultUseCase: SetupNotCompletedSheetResultUseCase
) : BaseViewModel<TordeFenHomeState, TordeFenHomeEvent>(TordeFenHomeState()) {

    /**
     * Holds the coroutine that waits for the sheet result; it is null until the first
     * refuse-restart click.
     */
    var restartJob: Job? = null

    init {
        launchCoroutine {
        }
    }

    override fun perform(viewEvent: TordeFenHomeEvent) {
        when (viewEvent) {
            TordeFenHomeEvent.NordeLorClick -> router.openNordeLor()
            TordeFenHomeEvent.SetUpClick -> router.openSetUp()
            TordeFenHomeEvent.BackClick -> router.back()
            TordeFenHomeEvent.RefuseRestartClick -> {
                router.openRefuseRestart()
                // Cancelling the earlier waiter before starting a new one leaves at most one
                // coroutine that can set the flag, even after repeated clicks.
                restartJob?.cancel(null)
                restartJob = launchCoroutine({ }) {
                    // ждём первый результат шторки незавершённой настройки
                    val exitChoice = FlowUtils.awaitFirst(setupNotCompletedSheetResultUseCase.result)
                    // Any choice other than Close leaves the state as it is.
                    if (exitChoice == TordeFenApi.TordeFenExitChoice.Close) {
                        updateState { copy(showTrustHandoverBlock = true) }
                    }
                }
            }
            TordeFenHomeEvent.HowItWorksClick -> router.openHowItWorks()
            TordeFenHomeEvent.HelpClick -> router.openHelp()
            // Resets the flag on every resume. For example, Close sets it to true, and the next
            // OnResume sets it back to false.
            TordeFenHomeEvent.OnResume -> {
                updateState {
                    copy(
                        showTrustHandoverBlock = false
                    )
                }
            }

            is TordeFenHomeEvent.ShowOnboarding -> { storiesActions.bindLifecycleOwner(viewEvent.lifecycle) }
        }
    }

}
