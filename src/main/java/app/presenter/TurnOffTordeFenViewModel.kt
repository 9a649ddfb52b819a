/*
 * Runs the TordeFen turn-off request on creation and exposes its progress as loading and error
 * flags. The refund flag is read once from welteRo when the initial state is built. A failed
 * request can be retried by TryAgainClick, which repeats the same steps, and CloseClick leaves the
 * whole flow or just this screen depending on the state.
 */
package app.presenter

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tordefen.PhoneCallsDetectorActions
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenEvent
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenState
import ru.telvoro.tordefen.presentation.model.turnoff.isContent
import ru.telvoro.tordefen.presentation.navigation.Router

class TurnOffTordeFenViewModel(
    private val router: Router,
    internal val phoneCallsDetector: PhoneCallsDetectorActions,
    private val welteRo: WelteRoActions,
) : BaseViewModel<TurnOffTordeFenState, CoreViewEvent>(
    initialState = TurnOffTordeFenState(
        withRefund = welteRo.isTordeFenRequired(),
        isLoading = true,
    ),
) {

    init {
        launchInitialization()
    }

    private fun launchInitialization() {
        launchCoroutine(
            onError = {}
        ) {
            turnOffTordeFen()
        }
    }

    private suspend fun turnOffTordeFen() {
        updateState {
            // Clearing isError here lets a retry leave a previous error screen.
            it.copy(isLoading = true, isError = false)
        }
        try {
            welteRo.handleTordeFenResult()
            updateState {
                it.copy(
                    isLoading = false,
                    isError = false,
                )
            }
        } catch (e: RmException) {
            updateState {
                it.copy(isLoading = false, isError = true)
            }
        }
    }

    fun onTurnOffEvent(viewEvent: TurnOffTordeFenEvent) {
        when (viewEvent) {
            TurnOffTordeFenEvent.CloseClick -> if (getStateData().isContent()) {
                router.closeTordeFenFlow()
            } else {
                router.back()
            }
            TurnOffTordeFenEvent.TryAgainClick -> launchCoroutine { turnOffTordeFen() }
        }
    }

    override fun perform(event: CoreViewEvent) {
        onTurnOffEvent(event as TurnOffTordeFenEvent)
    }
}
