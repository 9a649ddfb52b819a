/*
 * Relays invoice removal steps through three shared flows with no replay. Confirming publishes the
 * id as the pending request, and cancelling clears it with null and reports the id.
 */
package accruals.subscription

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.accruals.domain.interactor.InvoicesRemoveInteractor
import ru.telvoro.accruals.domain.repo.AccrualsRepository

internal class InvoicesRemoveInteractorImpl(
    private val repository: AccrualsRepository
) : InvoicesRemoveInteractor {

    private val removeRequests = MutableSharedFlow<String?>()
    private val removedInvoices = MutableSharedFlow<String>()
    private val removeResults = MutableSharedFlow<Unit>()

    override fun observeRemovalState() =
        removeRequests.asSharedFlow()

    override fun observeInvoices() =
        removedInvoices.asSharedFlow()

    override suspend fun confirmInvoiceRemoval(invoiceId: String) {
        removeRequests.emit(invoiceId)
    }

    override suspend fun cancelInvoiceRemoval(invoiceId: String) {
        // A null request clears the pending removal before the cancellation is reported
        removeRequests.emit(null)
        removedInvoices.emit(invoiceId)
    }

    override fun getRemovedInvoices() =
        removeResults.asSharedFlow()

    /**
     * Both the repository call and the completion signal run inside runCatching, so a failure
     * comes back as a failed Result and no signal is sent.
     */
    override suspend fun removeInvoice(invoiceId: String): Result<Unit> = runCatching {
        // The repository's fetchInvoices is the call that sends the invoice removal request.
        repository.fetchInvoices(invoiceId)
        removeResults.emit(Unit)
    }
}
