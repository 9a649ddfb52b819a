/*
 * Lists the user actions the product history widget can emit: two kinds of refresh, opening all
 * transactions, and tapping one transaction.
 */
package ru.telvoro.dorlevan.presentation.model.producthistorywidget

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.domain.entity.TransactionEntity

sealed interface ProductHistoryWidgetEvent : CoreViewEvent {
    data object SwipeRefreshEvent : ProductHistoryWidgetEvent

    data object AllTransactionsClickEvent : ProductHistoryWidgetEvent

    data object RefreshEvent : ProductHistoryWidgetEvent

    /**
     * Carries the domain entity of the tapped transaction.
     */
    data class TransactionClickEvent(
        val entity: TransactionEntity
    ) : ProductHistoryWidgetEvent
}
