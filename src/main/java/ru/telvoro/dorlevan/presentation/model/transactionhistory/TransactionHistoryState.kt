/*
 * Holds the immutable view state of the transaction history screen: the operation-type filter,
 * history bar period, category breakdown widgets, chip states and the order in which filters were
 * applied. Two derived getters read this data. One picks the widget that matches the operation
 * type. The other decides whether back should be intercepted.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhistory

import androidx.compose.runtime.Immutable
import java.time.LocalDate

import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import ru.telvoro.dorlevan.presentation.ui.compose.historybar.HistoryBarState

@Immutable
data class TransactionHistoryState(
    val operationTypeFilter: OperationTypeFilterEntity,
    val historyBarState: HistoryBarState,
    val historyBarPeriod: PeriodEntity,
    val expenseWidgetState: CategoryBreakdownState? = null,
    val incomesWidgetState: CategoryBreakdownState? = null,
    val selectedCategory: CategoryEntity? = null,
    val selectedSubCategory: CategoryEntity? = null,
    val showFeedback: Boolean = false,
    val showTaxDeductionBanner: Boolean = false,
    val productChipState: ProductChipState,
    val transactionListConfig: TransactionListConfig,
    val withoutTransfers: Boolean,
    val excludeFromStatistics: Boolean,
    val amountChipState: AmountChipState,
    val appliedFiltersOrder: List<FilterType> = emptyList(),
    val balanceVisibility: BalanceVisibility
) : CoreViewState {

    @Immutable
    enum class FilterType {
        OPERATION_TYPE,
        CATEGORY,
        SUB_CATEGORY,
        PRODUCT,
        AMOUNT,
        ADDITIONAL_FILTERS;

        companion object {
            /**
             * Holds three of the six types; category, sub-category and additional filters are left
             * out.
             */
            fun defaultOrder() = listOf(OPERATION_TYPE, PRODUCT, AMOUNT)
        }
    }

    @Immutable
    data class AmountChipState(
        val isSelected: Boolean,
        val title: String
    )

    /**
     * The when has no else branch, so adding an OperationTypeFilterEntity value stops this from
     * compiling until it is mapped; ALL and NEUTRAL give no widget.
     */
    val selectedWidgetState: CategoryBreakdownState? get() = when (operationTypeFilter) {
        OperationTypeFilterEntity.ALL -> null
        OperationTypeFilterEntity.INCOME -> incomesWidgetState
        OperationTypeFilterEntity.EXPENSE -> expenseWidgetState
        OperationTypeFilterEntity.NEUTRAL -> null
    }

    // Back is handled while filters are applied or a month other than the current one is shown
    val isBackHandlerAvailable: Boolean get() {
        val currentMonthStart = LocalDate.now().withDayOfMonth(1)
        // A missing start date falls back to today, so it counts as the current month.
        val currentPeriodStart = (historyBarPeriod.startDate ?: LocalDate.now())
            .withDayOfMonth(1)
        // Custom date ranges never count as another month; for a non-custom period starting
        // mid-last-month, both dates drop to day 1, differ, and this is true.
        val isAnotherMonthSelected = !historyBarPeriod.customDates &&
                currentPeriodStart != currentMonthStart

        // Any applied filter makes this true whatever the period.
        return appliedFiltersOrder.isNotEmpty() || isAnotherMonthSelected
    }

    @Immutable
    data class ProductChipState(
        val isSelected: Boolean,
        val title: String
    )
}
