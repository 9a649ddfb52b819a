package ru.telvoro.dorlevan.presentation.model.transactionlist

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

/**
 * Represent events from transaction list view
 * @see CoreViewEvent
 */
sealed interface TransactionListEvent : CoreViewEvent {

    /**
     * Event when click on default banner button
     */
    data object BannerClickEvent : TransactionListEvent

    /**
     * Event when close default banner
     */
    data object BannerCloseEvent : TransactionListEvent

    /**
     * Event when default banner appeared on screen
     */
    data object BannerViewEvent : TransactionListEvent

    /**
     * Event when click on choose another period button
     */
    data object ChooseAnotherPeriodEvent : TransactionListEvent

    /**
     * Event when click on choose another period button from empty view
     */
    data object EmptyChooseAnotherPeriodEvent : TransactionListEvent

    /**
     * Event when item of list has been drawn
     */
    data object ItemRefreshEvent : TransactionListEvent

    /**
     * Event when scroll transactions
     * @param firstVisiblePosition first visible index of transactions item
     * @param lastVisiblePosition last visible index of transactions item
     */
    data class ListScrolledEvent(
        val firstVisiblePosition: Int,
        val lastVisiblePosition: Int,
    ) : TransactionListEvent

    /**
     * Event for load page with transactions
     * @param page new page
     */
    data class LoadPageEvent(val page: Int) : TransactionListEvent

    /**
     * Event when click on Ntb top up button. It carries no data, so a handler gets everything it
     * needs from its own state.
     */
    data object NtbTopUpClickEvent : TransactionListEvent

    /**
     * Event when click on Ntb top up mobile button. Like NtbTopUpClickEvent, it carries no data.
     */
    data object NtbTopUpMobileClickEvent : TransactionListEvent

    /**
     * Event for force list to refresh
     */
    data object RefreshEvent : TransactionListEvent

    /**
     * Event to show cashback partner. It has no parameters, so every send of it is equal.
     */
    data object ShowCashbackPartnerEvent : TransactionListEvent

    /**
     * Event when the list is refreshed by a swipe. It is its own object apart from RefreshEvent,
     * so an exhaustive when over this sealed interface must handle each one by its own branch.
     */
    data object SwipeRefreshEvent : TransactionListEvent

    /**
     * Event for click on transaction from transactions list
     * @param model from where an event has come
     */
    data class TransactionClickEvent(val model: TransactionHistoryModel.Item.ItemTransactionDetails) :
        TransactionListEvent

    /**
     * Event for click on generate goods services statement from transactions list
     * @param model from where an event has come
     */
    data class TransactionGoodsServicesStatementClickEvent(val model: TransactionHistoryModel.Item.ItemTransactionDetails) :
        TransactionListEvent

    /**
     * Event for click on receipt from transactions list
     * @param model from where an event has come
     */
    data class TransactionReceiptClickEvent(val model: TransactionHistoryModel.Item.ItemTransactionDetails) :
        TransactionListEvent

    /**
     * Event for click on repeat from transactions list
     * @param model from where an event has come
     */
    data class TransactionRepeatClickEvent(
        val model: TransactionHistoryModel.Item.ItemTransactionDetails,
    ) : TransactionListEvent
}
