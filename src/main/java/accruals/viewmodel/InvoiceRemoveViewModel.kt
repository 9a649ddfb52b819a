/*
 * Dispatches invoice-removal screen events: a remove event starts the removal in the application
 * scope, and a rollback event runs a rollback block in the view model's own coroutine scope.
 * Construction launches one suspend block at once from the init section. Removal failures are
 * routed to an exception handler built from the view model and the invoice id, so the handler
 * knows which invoice failed.
 */
package accruals.viewmodel

import addresscard.suggest.ErrorDispatcher
import app.error2.RmExceptionHandler
import fund.exchange.SuspendActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.accruals.domain.interactor.InvoicesRemoveInteractor
import ru.telvoro.accruals.presentation.model.RemoveInvoiceViewEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class InvoiceRemoveViewModel(
    val invoicesRemoveInteractor: InvoicesRemoveInteractor,
    val appScope: CoroutineScope,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
) : BaseViewModel() {

    init {
        // compiled suspend lambda instances are handed over as coroutine blocks
        launchCoroutine(SuspendActionLambda(this, null, 15) as suspend CoroutineScope.() -> Unit)
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if any other event type reaches this view model.
        handleViewEvent(event as RemoveInvoiceViewEvent)
    }

    fun handleViewEvent(event: RemoveInvoiceViewEvent) {
        when (event) {
            is RemoveInvoiceViewEvent.RemoveViewEvent -> {
                // Read once before launching, so the coroutine and its error handler use the same
                // id.
                val invoiceId = event.invoiceId
                // removal runs in the application scope so it outlives the screen
                appScope.launch(RmExceptionHandler(ErrorDispatcher(2, this, invoiceId))) {
                    InvoiceRemoveCoroutine(this@InvoiceRemoveViewModel, invoiceId)()
                }
            }

            is RemoveInvoiceViewEvent.RollbackViewEvent -> launchCoroutine(
                RollbackInvoiceLambda(this, event, null) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
