/*
 * collect suspends until the flow ends, so each call serves one flow. Index 0 closes the screen
 * when its subscription is removed. Index 1 collects accruals. Index 2 feeds invoices to
 * DeselectedInvoiceCollector. Any other index feeds removal state to SelectedInvoiceCollector.
 */
package accruals.viewmodel

import androidx.paging.SwitchingFlowCollector
import app.categories.MappingFlowCollector

// Collects one of the view model's flows, chosen by caseIndex
suspend fun viewModelCollectCoroutine(caseIndex: Int, viewModel: A3InvoicesViewModel) {
    when (caseIndex) {
        1 -> viewModel.accrualsInteractor.getAccrualsFlow().collect(
            SwitchingFlowCollector(
                5,
                SybeZaComponent2(
                    viewModel
                ),
                viewModel
            )
        )
        2 -> viewModel.invoicesRemoveInteractor.observeInvoices().collect(
            MappingFlowCollector(DeselectedInvoiceCollector(viewModel), 6)
        )
        // Sends each set of removals to SubscriptionRemovalCollector, which compares subscription
        // ids against initialParamsEntity.
        0 -> viewModel.accrualsInteractor.observeAccruals().collect(SubscriptionRemovalCollector(viewModel))
        else -> viewModel.invoicesRemoveInteractor.observeRemovalState().collect(
            MappingFlowCollector(SelectedInvoiceCollector(viewModel), 6)
        )
    }
}
