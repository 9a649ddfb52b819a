/*
 * Enumerates user actions on the invoices screen as CoreViewEvent values. Actions without data are
 * singleton objects, while the invoice click and the remove-invoice click carry their target.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class A3InvoicesEvent : CoreViewEvent {
    data object BackClickEvent : A3InvoicesEvent()
    /**
     * Carries the whole invoice model rather than only its identifier.
     */
    data class InvoiceClickEvent(val invoice: A3InvoicesViewState.ScreenState.Content.InvoiceModel) : A3InvoicesEvent()
    data class RemoveInvoiceClickEvent(val invoiceId: String) : A3InvoicesEvent()
    data object RenameClickEvent : A3InvoicesEvent()
    data object RemoveClickEvent : A3InvoicesEvent()
    data object RetryEvent: A3InvoicesEvent()
    data object PaymentAnyAmountClickEvent : A3InvoicesEvent()
    data object OnTooltipClickEvent : A3InvoicesEvent()
    data object OnEditTooltipShowEvent : A3InvoicesEvent()

}
