package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Событие для view model по взаимодействию со счётом на удаление.
 */
interface RemoveInvoiceViewEvent : CoreViewEvent {

    /**
     * Действие для возврата удаления счёта.
     *
     * @property invoiceId Идентификатор счёта.
     */
    data class RollbackViewEvent(
        val invoiceId: String,
    ) : RemoveInvoiceViewEvent

    /**
     * Действие для удаления.
     *
     * @property invoiceId Идентификатор счёта.
     */
    data class RemoveViewEvent(
        val invoiceId: String,
    ) : RemoveInvoiceViewEvent
}
