/*
 * Runs one invoice removal by passing the stored id to the view model's removal interactor.
 */
package accruals.viewmodel

internal class InvoiceRemoveCoroutine(
    private val viewModel: InvoiceRemoveViewModel,
    private val invoiceId: String,
) {
    suspend operator fun invoke() {
        viewModel.invoicesRemoveInteractor.removeInvoice(invoiceId = invoiceId)
    }
}
