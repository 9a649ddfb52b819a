/*
 * Gives transfers view models shared navigation. Each destination is routed with the given entry
 * point or the subclass's own, and a Me2Me destination also starts a tracked collection of
 * selected banks.
 */
package app.transfers.mapping

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.entity.DestinationId
import transfers.routing.DestinationRouterImpl

abstract class TransfersBaseViewModel(
    private val braleLorActions: BraleLorActions,
    private val destinationRouter: DestinationRouterImpl,
) : BaseViewModel() {

    /**
     * Holds at most one bank collection. Each Me2Me navigation cancels the previous one before
     * starting the next, so no bank is reported by two collections at once.
     */
    private var job: Job? = null

    abstract fun getEntryPoint(): String

    fun navigateToDestination(destinationId: DestinationId, entryPoint: String?) {
        // A null entry point falls back to the subclass value; for example, AllPaymentsViewModel
        // sends "all_payments".
        destinationRouter.navigate(destinationId, entryPoint ?: getEntryPoint())
        if (destinationId != DestinationId.Me2Me) return
        job?.cancel()
        // Every bank chosen for a Me2Me transfer is reported with the screen's entry point
        job = launchCoroutine {
            // launchIn(this) makes the collection a child of the launched job, so cancelling job
            // also stops it.
            braleLorActions.getBraleLorState()
                .onEach { bankEntity ->
                    destinationRouter.a2aActions.onMe2MeBankSelected(
                        getEntryPoint(),
                        bankEntity.bankId,
                        bankEntity.isSearchUsed
                    )
                }
                .launchIn(this)
        }
    }
}
