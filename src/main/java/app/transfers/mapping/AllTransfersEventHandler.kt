/*
 * Publishes the all-transfers screen from the V2 callouts stream and the user's region, and routes
 * its events. Destination clicks call the router directly with a fixed "all_payments" entry point,
 * without the Me2Me bank collection that TransfersBaseViewModel starts.
 */
package app.transfers.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.domain.repo.TransfersRepositoryV2
import ru.telvoro.transfersv2.presentation.model.AllTransfersEvent
import ru.telvoro.transfersv2.presentation.model.AllTransfersScreenState
import transfers.routing.DestinationRouterImpl
import transfers.routing.GlobalRouter

class AllTransfersEventHandler(
    private val destinationRouter: DestinationRouterImpl,
    private val router: GlobalRouter,
    private val transfersRepositoryV2: TransfersRepositoryV2
) : BaseViewModel() {

    init {
        launchCoroutine {
            transfersRepositoryV2.observeCallouts().collect { response ->
                if (response is Response.Success) {
                    val transfersData = response.data
                    // Both operations and operationBlocks go to the filter here. The first block
                    // that has items becomes the state as it is, with no further mapping.
                    val transferOperationBlockModels = TransfersOperationDataFilter.filter(
                        source = TransfersSourceFilterType.ALL_TRANSFERS_SCREEN,
                        operations = transfersData.operations,
                        operationBlocks = transfersData.operationBlocks
                    )
                    transferOperationBlockModels.forEach {
                        if (it.items.isNotEmpty()) {
                            updateState(
                                AllTransfersScreenState(it)
                            )
                            // Stops handling of this emission only: later callout emissions are
                            // filtered again, and an emission whose blocks are all empty publishes
                            // nothing.
                            return@collect
                        }
                    }
                }
            }
        }
        launchCoroutine {
            transfersRepositoryV2.getUserInfo().collect {
                it?.let {
                    // SBP is hidden when regionCode is null or blank; emissions of null user info
                    // are skipped.
                    updateState(AllTransfersScreenState(hideSbp = it.regionCode?.isNotBlank() != true))
                }
            }
        }
    }

    fun handleEvent(viewEvent: AllTransfersEvent) {
        when (viewEvent) {
            is AllTransfersEvent.DestinationClicked -> {
                destinationRouter.navigate(viewEvent.id, "all_payments")
            }
            AllTransfersEvent.BackClicked -> router.goBack()
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AllTransfersEvent)
    }
}
