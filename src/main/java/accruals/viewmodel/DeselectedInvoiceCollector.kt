/*
 * Puts a deselected invoice back into the visible list. For each emitted invoice id, it looks the
 * invoice up among the view model's in-flight entries. If the invoice is found, it rebuilds the
 * list and hands it to LoadInvoicesLambda2 in a new coroutine. Ids that are not in flight are
 * ignored.
 */
package accruals.viewmodel

import app.categories.SortComparator
import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState

class DeselectedInvoiceCollector(
    private val viewModel: A3InvoicesViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val invoiceId = value
        val invoicesInFlight = viewModel.inFlightIds
        val unSelected = invoicesInFlight.firstOrNull {
            it.id == invoiceId
        }
        unSelected?.let {
            val screenState = viewModel.state.value?.screenState
            val invoices = if (screenState is A3InvoicesViewState.ScreenState.Content) {
                val removed = screenState.invoices + unSelected
                invoicesInFlight.remove(unSelected)
                removed.sortedWith(SortComparator(5))
            } else {
                // Outside the Content state, the invoice becomes the only entry and is not removed
                // from inFlightIds.
                listOf(unSelected)
            }
            viewModel.launchCoroutine {
                LoadInvoicesLambda2(invoices, viewModel).invoke()
            }
        }
    }
}
