/*
 * Shows the payments list. One coroutine turns each successful transfers emission into a titled
 * block of mapped operation models, and another works out from the user's region whether SBP is
 * hidden. Clicks go through the shared navigation in TransfersBaseViewModel, with "all_payments"
 * as the default entry point. Each collector passes its own newly built AllTransfersScreenState to
 * updateState.
 */
package app.transfers.mapping

import app.personinfo.mapping.ScreenModelMapper
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.transfersv2.BraleLorActions
import ru.telvoro.transfersv2.domain.repo.TransfersRepository
import ru.telvoro.transfersv2.presentation.model.AllTransfersEvent
import ru.telvoro.transfersv2.presentation.model.AllTransfersScreenState
import ru.telvoro.transfersv2.presentation.model.OperationBlockModel
import ru.telvoro.transfersv2.presentation.model.OperationModel
import app.transfers.R
import transfers.routing.DestinationRouterImpl
import transfers.routing.GlobalRouter

class AllPaymentsViewModel(
    braleLorActions: BraleLorActions,
    destinationRouter: DestinationRouterImpl,
    private val router: GlobalRouter,
    internal val transfersRepository: TransfersRepository,
    private val transfersUiMapper: ScreenModelMapper,
) : TransfersBaseViewModel(braleLorActions, destinationRouter) {

    /**
     * Returned by getEntryPoint, so it is used whenever navigation is called with a null entry
     * point.
     */
    private val entryPoint = "all_payments"

    override fun getEntryPoint(): String = entryPoint

    init {
        launchCoroutine {
            transfersRepository.observeTransfers()
                .collect { response ->
                    if (response is Response.Success) {
                        // Only Response.Success emissions reach this point; any other response
                        // leaves the current state untouched.
                        val transferCategoriesData = response.data
                        val transferOperationBlockModels = TransfersOperationDataFilter.filter(
                            source = TransfersSourceFilterType.ALL_TRANSFERS_SCREEN,
                            operations = transferCategoriesData.transferCategories,
                            search = transferCategoriesData.search
                        )
                        // Only the first block with items is published. return@collect ends the
                        // handling of this emission but not the subscription, so the next emission
                        // is filtered again. If every block is empty, nothing is published.
                        transferOperationBlockModels.forEach { operationModels ->
                            if (operationModels.items.isNotEmpty()) {
                                // Each item is mapped and then cast to OperationModel; a mapper
                                // result of any other type throws here.
                                updateState(
                                    AllTransfersScreenState(
                                        OperationBlockModel(
                                            false,
                                            R.string.transfers_v2_screen_all_payments_title,
                                            operationModels.items.map { uiModel ->
                                                transfersUiMapper.map(uiModel) as OperationModel
                                            }
                                        )
                                    )
                                )
                                return@collect
                            }
                        }
                    }
                }
        }
        launchCoroutine {
            transfersRepository.getUserInfo().collect {
                // Emissions of null user info are skipped without changing the state.
                it?.let {
                    // hideSbp is true unless regionCode holds a non-blank value: null, "" or "  "
                    // hide SBP, while "77" shows it.
                    updateState(AllTransfersScreenState(hideSbp = it.regionCode?.isNotBlank() != true))
                }
            }
        }
    }

    fun handleEvent(viewEvent: AllTransfersEvent) {
        // DestinationClicked passes a null entry point, so the base class falls back to
        // "all_payments".
        when (viewEvent) {
            is AllTransfersEvent.DestinationClicked -> navigateToDestination(viewEvent.id, null)
            AllTransfersEvent.BackClicked -> router.goBack()
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleEvent(event as AllTransfersEvent)
    }
}
