/*
 * Runs one suspending view-model call chosen by an integer: collecting invoice or removed-invoice
 * flows, fetching or loading accruals, or refreshing accruals with delay.
 */
package accruals.viewmodel

import accountpayments.EventCollector
import app.flow.FlowUtils

// Runs one of the view model's suspend actions, selected by caseIndex
internal class AccrualsSuspendAction(
    private val viewModel: AccrualsViewModel,
    private val caseIndex: Int
) {

    /**
     * The branches return different types, so the result is untyped and callers must cast it;
     * cases 0 and 1 suspend until their flow completes.
     */
    suspend fun execute() = when (caseIndex) {
        0 -> FlowUtils.distinctFlow(viewModel.interactor.getInvoicesFlow()).collect(
            CardsCollector(viewModel)
        )

        1 -> viewModel.invoicesRemoveInteractor.getRemovedInvoices().collect(
            EventCollector(viewModel, 2)
        )

        2 -> viewModel.interactor.fetchAllAccruals()

        3 -> viewModel.interactor.loadAccruals()

        else -> viewModel.interactor.refreshAccruals(withDelay = true)
    }
}
