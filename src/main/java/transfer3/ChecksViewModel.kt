/*
 * Runs the repository's necessary checks and maps the outcome to screen state or dismissal. The
 * same sequence runs on creation and on each retry click: state goes to Loading, then a success
 * sends DismissCommand, a business error shows a state that carries the check result, and a
 * client/server error shows a generic error state. A GoToSettings event only detaches the router.
 */
package transfer3

import checkresult.BusinessErrorChecksResult
import checkresult.ClientServerErrorChecksResult
import checkresult.SuccessfulChecksResult
import commands2.DismissCommand
import ru.telvoro.core.infrastructure.neccessarychecks.NecessaryChecksRepository
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.me2me.presentation.model.checks.ChecksEvent
import ru.telvoro.me2me.presentation.model.checks.ChecksState
import ru.telvoro.me2me.presentation.navigation.Router

class ChecksViewModel(
    private val necessaryChecksRepository: NecessaryChecksRepository,
    private val router: Router,
) : BaseViewModel() {

    init {
        // Checks start as soon as the view model is built, with no event needed.
        launchCoroutine {
            updateState(ChecksState.Loading)
            when (val checkResult = necessaryChecksRepository.runChecks()) {
                is SuccessfulChecksResult -> commands.send(DismissCommand)
                is BusinessErrorChecksResult -> {
                    updateState(ChecksState.BusinessErrorState(checkResult))
                }
                is ClientServerErrorChecksResult -> updateState(ChecksState.ClientServerErrorState)
            }
        }
    }

    fun handleEvent(viewEvent: ChecksEvent) {
        when (viewEvent) {
            is ChecksEvent.RetryClick -> {
                // Each retry starts a new coroutine, so several clicks can run checks at the same
                // time.
                launchCoroutine {
                    updateState(ChecksState.Loading)
                    when (val checkResult = necessaryChecksRepository.runChecks()) {
                        is SuccessfulChecksResult -> commands.send(DismissCommand)
                        is BusinessErrorChecksResult -> {
                            updateState(ChecksState.BusinessErrorState(checkResult))
                        }
                        is ClientServerErrorChecksResult -> updateState(ChecksState.ClientServerErrorState)
                    }
                }
            }
            is ChecksEvent.GoToSettings -> {
                router.detach()
            }
        }
    }

    /**
     * Any event that is not a ChecksEvent makes this cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as ChecksEvent)
}
