/*
 * Relays an invoice identifier to the fragment's InvoiceRemoveViewModel as a rollback or removal
 * event, picked by the constructor's mode.
 */
package app.accruals.ui

import accruals.viewmodel.InvoiceRemoveViewModel
import ru.telvoro.accruals.presentation.model.RemoveInvoiceViewEvent
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment

class InvoiceRemoveCallback(
    val fragment: A3InvoicesFragment,
    val mode: Int
): (String) -> Unit {
    override fun invoke(it: String) {
        // Only 0 rolls back; any other mode, negatives included, removes. The cast throws if
        // controller holds another view model.
        when (mode) {
            0 -> { // откатить
                (fragment.controller.value as InvoiceRemoveViewModel).handleViewEvent(
                    RemoveInvoiceViewEvent.RollbackViewEvent(it)
                )
            }
            else -> { // удалить
                (fragment.controller.value as InvoiceRemoveViewModel).handleViewEvent(
                    RemoveInvoiceViewEvent.RemoveViewEvent(it)
                )
            }
        }
    }
}
