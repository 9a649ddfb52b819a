/*
 * Declares the analytics events for the transaction history feature: opening the screen and the
 * details, scrolling the list, choosing tabs and transactions, each kind of filter change, reset
 * and apply, receipt, document and repeat-payment actions, search queries and errors. Every method
 * returns nothing, so a caller only reports the event and gets no result back. Several events take
 * the TransactionListConfig of the list they describe, and the detail actions share
 * DetailsActionsModel.
 */
package ru.telvoro.dorlevan.infrastructure.analytics

import app.transactions.details.DetailsActionsModel
import java.math.BigDecimal
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

interface TransactionHistoryAmplitudeAnalytics {

    fun logScreenOpen(
        config: TransactionListConfig,
        isCached: Boolean,
    )

    /**
     * A caller may pass null for uin; position, category and date must always be given.
     */
    fun logTransactionSelected(
        config: TransactionListConfig,
        position: Int,
        category: String,
        uin: Boolean?,
        date: ZonedDateTime
    )

    fun logListScrolled(
        config: TransactionListConfig,
        isFirstOpen: Boolean
    )

    fun logTabSelected(
        config: TransactionListConfig,
        tab: String
    )

    /**
     * Null is an accepted value here, as well as any filter code.
     */
    fun logCashbackFilter(
        selectedCashbackFilter: CashbackFiltersResponseDto.CashbackFilterCode?
    )

    /**
     * The list is typed ArrayList<*>, so elements of any type compile, and an implementation
     * cannot rely on the element type without checking it.
     */
    fun logSelectedItems(
        entities: ArrayList<*>
    )

    fun logOperationTypeFilter(
        selectedFilter: OperationTypeFilterEntity,
        source: String
    )

    fun logPeriodFilter(
        config: TransactionListConfig,
        period: PeriodEntity,
        dateFrom: Boolean
    )

    fun logFilterApplied(
        config: TransactionListConfig,
        defaultFilter: TransactionFilterEntity,
        isOnlyIncoming: Boolean,
        source: String
    )

    fun logReceiptAction(
        action: DetailsActionsModel
    )

    fun logDocumentAction(
        action: DetailsActionsModel
    )

    /**
     * Both card fields may be null, while the action and operationType are always required.
     */
    fun logRepeatPayment(
        action: DetailsActionsModel,
        operationType: String,
        virtualCardName: String?,
        virtualCardNumber: String?
    )

    fun logFilterReset()

    fun logCategoryTypeFilter(
        categoryName: CategoryTypeEntity,
        isSelected: Boolean
    )

    /**
     * One call reports one amount, with isMin telling which side of the range it belongs to.
     */
    fun logAmountFilter(
        currentFilter: TransactionFilterEntity,
        isMin: Boolean,
        amount: BigDecimal,
        source: String
    )

    fun logSearchQuery(
        query: String,
        isNotRecognizeOnboarding: Boolean
    )

    fun logPeriodAndTypeFilter(
        period: PeriodEntity,
        opType: OperationTypeFilterEntity,
        isCashback: Boolean
    )

    fun logError(
        error: String,
        message: String
    )

    fun logFilterScreen(
        isFirstOpen: Boolean,
        searchQuery: Boolean,
        currentFilter: TransactionFilterEntity,
        config: TransactionListConfig
    )

    fun logDetailsOpened(
        category: String
    )
}
