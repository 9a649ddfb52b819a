/*
 * Loads the pledge regions for a screen and turns view events into state changes or commands. On
 * Init the state first switches to loading; then a coroutine fetches the regions from the
 * repository, maps them for the UI and sets them as the new state. Errors from that coroutine go
 * to showSnackBarError through an ExceptionConsumerAdapter. BackClick sends a command to return to
 * the previous screen.
 */
package mortgage.viewmodel

import app.dispatch9.CoroutinesDispatcherProvider
import app.mortgage.mapper.PledgeRegionMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.repo.MortgageDirectoryRepository
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationCommands
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationState
import ru.telvoro.sybeza.presentation.navigation.Router

class PledgeLocationViewModel(
    internal val repository: MortgageDirectoryRepository,
    private val router: Router,
    internal val mapper: PledgeRegionMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel<MortgagePledgeLocationState, CoreViewEvent>(
    dispatcherProvider = dispatcherProvider
) {

    /**
     * Bound function reference, wrapped in a new ExceptionConsumerAdapter on each Init.
     */
    private val errorHandler = ::showSnackBarError

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a
        // MortgagePledgeLocationEvent.
        handleViewEvent(event as MortgagePledgeLocationEvent)
    }

    fun handleViewEvent(viewEvent: MortgagePledgeLocationEvent) {
        when (viewEvent) {
            MortgagePledgeLocationEvent.BackClick -> commands.send(MortgagePledgeLocationCommands.BackToPreviousScreen)
            MortgagePledgeLocationEvent.Init -> {
                // Loading is set before the launch, so it stays on screen until the mapped regions
                // replace it.
                updateState(MortgagePledgeLocationState.StateLoading)
                launchCoroutine(ExceptionConsumerAdapter(errorHandler)) {
                    updateState(mapper.toUI(repository.getPledgeRegions()))
                }
            }
        }
    }
}
