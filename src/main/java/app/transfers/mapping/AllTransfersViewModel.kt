/*
 * Builds the all-transfers screen once, at construction. It maps the interactor's transfer
 * categories into operation models under the all-transfers title, and it routes clicks through
 * TransfersBaseViewModel with "all_transfers" as the default entry point.
 */
package app.transfers.mapping

import app.personinfo.mapping.ScreenModelMapper
import app.transfers.R
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.interactor.TransfersInteractor
import ru.telvoro.transfersv2.presentation.model.AllTransfersEvent
import ru.telvoro.transfersv2.presentation.model.AllTransfersScreenState
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.transfersv2.presentation.model.OperationModel
import transfers.routing.DestinationRouterImpl
import transfers.routing.GlobalRouter

class AllTransfersViewModel(
    braleLorActions: BraleLorActions,
    destinationRouter: DestinationRouterImpl,
    private val router: GlobalRouter,
    private val transfersInteractor: TransfersInteractor,
    transfersUiMapper: ScreenModelMapper,
) : TransfersBaseViewModel(braleLorActions, destinationRouter) {

    private val entryPoint = "all_transfers"

    override fun getEntryPoint(): String = entryPoint

    init {
        // Read synchronously and only here, so later changes to the categories are not shown by
        // this instance. An empty list still publishes a block with no items.
        val transferCategoriesData = transfersInteractor.getTransferCategories()
        val allTransfersScreenState = AllTransfersScreenState(
            OperationBlockModel(
                false,
                R.string.transfers_v2_screen_all_transfers_title,
                transferCategoriesData.map {
                    // A mapper result that is not an OperationModel throws here, during
                    // construction.
                    transfersUiMapper.map(it) as OperationModel
                }
            )
        )
        updateState(allTransfersScreenState)
    }

    fun handleEvent(viewEvent: AllTransfersEvent) {
        // A null entry point makes navigation fall back to "all_transfers".
        when (viewEvent) {
            is AllTransfersEvent.DestinationClicked -> navigateToDestination(viewEvent.id, null)
            AllTransfersEvent.BackClicked -> router.goBack()
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AllTransfersEvent)
    }
}
