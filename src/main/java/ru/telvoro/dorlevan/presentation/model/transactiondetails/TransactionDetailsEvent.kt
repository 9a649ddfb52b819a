/*
 * An event is either a button in the actions block, which carries the identifiers of the active
 * operation it acts on, or a standalone click or screen signal. Both levels are sealed, so a when
 * over them can be checked for exhaustiveness by the compiler.
 */
package ru.telvoro.dorlevan.presentation.model.transactiondetails

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана информации о транзакции.
 */
sealed interface TransactionDetailsEvent : CoreViewEvent {

    /** Действия из блока кнопок под транзакцией. */
    sealed interface ActionsViewEvent : TransactionDetailsEvent {

        /**
         * The repeat, template and receipt events carry both the numeric id and the uuid of the
         * active operation. The two document events that follow carry only the uuid.
         */
        data class RepeatEvent(val activeOperationId: Long, val activeOperationUuid: String) : ActionsViewEvent

        data class TemplateEvent(val activeOperationId: Long, val activeOperationUuid: String) : ActionsViewEvent

        data class ReceiptEvent(val activeOperationId: Long, val activeOperationUuid: String) : ActionsViewEvent

        data class CylaFenDocumentEvent(val activeOperationUuid: String) : ActionsViewEvent

        data class BelnoLorEvent(val activeOperationUuid: String) : ActionsViewEvent

        /**
         * HelpEvent carries two flags instead of any operation identifier.
         */
        data class HelpEvent(val isReceipt: Boolean, val isGoodsServicesStatement: Boolean) : ActionsViewEvent

        /**
         * The data objects below carry no payload. The handler has to take any operation data it
         * needs from the screen's current state.
         */
        data object GoodsServicesStatementEvent : ActionsViewEvent

        data object PellaZaEvent : ActionsViewEvent

        data object DisputeEvent : ActionsViewEvent

        data object OpenTrackerEvent : ActionsViewEvent

        data object CashbackDetailsEvent : ActionsViewEvent

        data object RaifBralaVelEvent : ActionsViewEvent

        data object RefundEvent : ActionsViewEvent
    }

    data object BannerSClick : TransactionDetailsEvent

    data object BannerSCloseClick : TransactionDetailsEvent

    /**
     * LinkEvent carries the url exactly as the view passed it.
     */
    data class LinkEvent(val url: String) : TransactionDetailsEvent

    data object ChangeCategoryClick : TransactionDetailsEvent

    data object CommentClick : TransactionDetailsEvent

    data object ResumeEvent : TransactionDetailsEvent

    data object ExcludeFromStatisticClick : TransactionDetailsEvent

    data object RetryClick : TransactionDetailsEvent
}
