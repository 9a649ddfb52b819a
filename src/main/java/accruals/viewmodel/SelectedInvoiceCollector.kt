/*
 * Hides a selected invoice. For each emitted id, and only while the screen shows Content, it moves
 * the matching invoice into the view model's in-flight list. It then hands the remaining invoices
 * to LoadInvoicesLambda2 in a new coroutine.
 */
package accruals.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState

class SelectedInvoiceCollector(private val viewModel: A3InvoicesViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val invoiceId = value
        val screenState = viewModel.state.value?.screenState
        if (screenState is A3InvoicesViewState.ScreenState.Content) {
            val invoicesInFlight = viewModel.inFlightIds
            // first throws NoSuchElementException if the id is not in the current list.
            val selected = screenState.invoices.first {
                it.id == invoiceId
            }
            invoicesInFlight.add(selected)
            val invoices = screenState.invoices.filterNot {
                it.id == invoiceId
            }
            viewModel.launchCoroutine {
                LoadInvoicesLambda2(invoices, viewModel).invoke()
            }
        }
    }
}
