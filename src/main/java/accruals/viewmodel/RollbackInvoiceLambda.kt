/*
 * Undoes a pending invoice removal by cancelling it through the interactor, then resets the state
 * to null if it still refers to that invoice.
 */
package accruals.viewmodel

import ru.telvoro.accruals.presentation.model.RemoveInvoiceViewEvent

internal class RollbackInvoiceLambda(
    private val viewModel: InvoiceRemoveViewModel,
    private val event: RemoveInvoiceViewEvent,
) {

    suspend operator fun invoke() {
        // Any RemoveInvoiceViewEvent other than RollbackViewEvent throws ClassCastException here.
        val e = event as RemoveInvoiceViewEvent.RollbackViewEvent
        viewModel.invoicesInteractor.cancelInvoiceRemoval(e.invoiceId)

        // Cancellation above runs either way. With state invoiceId "7", a rollback of "7" clears
        // the state, while "9" or a null state value leaves it unchanged.
        if (viewModel.state().value?.invoiceId == e.invoiceId) {
            viewModel.updateState(null)
        }
    }
}
