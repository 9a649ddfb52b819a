/*
 * Decides what the category breakdown widget shows for one operation type, which is fixed per
 * instance. Checks run in order: a filter that hides the widget returns null, then an error load
 * state, then a loading state that keeps the previous categories, then content. Content looks up
 * the statistics for the visible period and the current filter level. Expansion and visibility
 * flags come from the previous state, the caller's request and the new-filters config.
 */
package transactionhistory.mapper

import app.producthistory.StringIds
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.StatisticEntity
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.mapper.transactionhistory.CategoryBreakdownStateMapper
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState
import categorybreakdown.CategoryBreakdownError
import transactionhistory.categorybreakdown.ContentState
import transactionhistory.categorybreakdown.LoadingState
import categorybreakdown.Statistic

internal class CategoryBreakdownStateMapperImpl(
    private val operationTypeFilter: OperationTypeFilterEntity,
    private val configsActions: ConfigsActions
) : CategoryBreakdownStateMapper {

    @Suppress("CyclomaticComplexMethod")
    override fun mapToCategoryBreakdownState(
        periodOnScreen: PeriodEntity,
        state: CategoryBreakdownState?,
        previousStatisticData: List<StatisticEntity>,
        statisticLoadState: StatisticLoadStateEntity,
        transactionFilter: TransactionFilterEntity,
        shouldExpand: Boolean,
    ): CategoryBreakdownState? {
        // && binds tighter than ||. The widget is hidden when the filter type is neither ALL nor
        // this instance's type, or is NEUTRAL, or excludes statistics. Example: an EXPENSE
        // instance with an INCOME filter returns null, while with an ALL filter it continues.
        if (
            transactionFilter.operationTypeFilter != OperationTypeFilterEntity.ALL &&
            transactionFilter.operationTypeFilter != operationTypeFilter ||
            transactionFilter.operationTypeFilter == OperationTypeFilterEntity.NEUTRAL ||
            transactionFilter.excludeFromStatistics
        ) {
            return null
        }

        if (statisticLoadState is StatisticLoadStateEntity.Error) {
            // The title uses the instance's type, not the filter's. An ALL or NEUTRAL instance
            // gets -1 from titleResIdFor.
            val titleResId = titleResIdFor(operationTypeFilter)
            return CategoryBreakdownError(titleResId = titleResId)
        }

        if (statisticLoadState is StatisticLoadStateEntity.Loading) {
            // Expansion survives a reload only when no subcategory is chosen and the filter names
            // a specific type. It is then read from the previous ContentState or LoadingState,
            // else false.
            val isExpanded = if (
                transactionFilter.subCategory == null &&
                transactionFilter.operationTypeFilter != OperationTypeFilterEntity.ALL
            ) {
                (state as? ContentState)?.isExpanded
                    ?: (state as? LoadingState)?.isExpanded
                    ?: false
            } else {
                false
            }

            // The previous categories stay visible while loading, falling back to an empty list
            // when there was no earlier state.
            val categoryBreakdown = (state as? ContentState)?.statistic?.categoryBreakdown
                ?: (state as? LoadingState)?.categoryBreakdown
                ?: emptyList()

            return LoadingState(
                isExpanded = isExpanded,
                categoryBreakdown = categoryBreakdown,
            )
        }

        // Error and Loading have already returned. Any other non-Content state makes require throw
        // IllegalArgumentException, and the check also smart-casts statisticLoadState so data can
        // be read.
        require(statisticLoadState is StatisticLoadStateEntity.Content)

        // The widget is hidden when the content reports no transactions and the filter passes
        // isValidForNtb.
        return if (
            statisticLoadState.isNoTransactions &&
            transactionFilter.isValidForNtb()
        ) {
            null
        } else {
            // A default period becomes the first day of the current month through today's date in
            // the Europe/Moscow zone. Any other period is used as given.
            val validPeriod = if (periodOnScreen.isDefault()) {
                val startOfMonth = LocalDate.now().withDayOfMonth(1)
                val today = LocalDateTime
                    .now(ZoneId.of("Europe/Moscow"))
                    .toLocalDate()
                PeriodEntity(startDate = startOfMonth, endDate = today)
            } else {
                periodOnScreen
            }

            // Previous data is added first. When both lists hold the same period, firstOrNull
            // picks the earlier entry.
            val allAvailableStatistics = mutableListOf<StatisticEntity>().apply {
                addAll(previousStatisticData)
                addAll(statisticLoadState.data.orEmpty())
            }

            // Both dates must match exactly. No match leaves amountTypeInfo null, giving a zero
            // total and no categories.
            val filteredStatistic = allAvailableStatistics.firstOrNull {
                it.from == validPeriod.startDate && it.to == validPeriod.endDate
            }
            val amountTypeInfo = run {
                // The most specific filter decides the key: SUB_CATEGORY, then CATEGORY, else the
                // instance type's name, such as EXPENSE.
                val mapKey = when {
                    transactionFilter.subCategory != null -> "SUB_CATEGORY"
                    transactionFilter.category != null -> "CATEGORY"
                    else -> operationTypeFilter.name
                }
                filteredStatistic?.filterTypeInfoMap?.get(mapKey)
            }

            val title = titleResIdFor(operationTypeFilter)

            val totalSum = amountTypeInfo?.sum ?: AmountEntity()

            // The map's values are sorted by the name of categoryComplexKey, so the order does not
            // depend on the map's iteration order.
            val categoryBreakdown = amountTypeInfo?.categoryMap?.values.orEmpty().sortedWith(
                comparator = compareBy {
                    it.categoryComplexKey.name
                }
            )

            val statistic = Statistic(
                title = title,
                totalSum = totalSum,
                categoryBreakdown = categoryBreakdown,
            )

            // Expansion needs data, plus either the caller's request or a previously expanded
            // state; a null state counts as not expanded.
            val shouldShowDetailedStatistic =
                amountTypeInfo != null && (shouldExpand || state?.isExpanded ?: false)

            val hasStatistic = categoryBreakdown.isNotEmpty()

            // A chart needs categories. With new filters enabled, it is also dropped once a
            // subcategory is chosen.
            val hasChart = hasStatistic && (
                !configsActions.isNewFiltersEnabled() || transactionFilter.subCategory == null
            )

            val isExpanded = shouldShowDetailedStatistic && hasChart

            // The collapsed view requires a chart, a specific type filter, and new filters
            // switched off.
            val isCollapsedVisible = hasChart &&
                transactionFilter.operationTypeFilter != OperationTypeFilterEntity.ALL &&
                !configsActions.isNewFiltersEnabled()

            // The button is shown only while no subcategory is selected.
            ContentState(
                isExpanded = isExpanded,
                isCollapsedVisible = isCollapsedVisible,
                isExpandedVisible = hasChart,
                statistic = statistic,
                isButtonVisible = transactionFilter.subCategory == null,
            )
        }
    }

    companion object {
        /**
         * Maps EXPENSE and INCOME to their widget titles. ALL and NEUTRAL yield -1, which means no
         * title resource.
         */
        fun titleResIdFor(operationTypeFilterEntity: OperationTypeFilterEntity): Int {
            return when (operationTypeFilterEntity) {
                OperationTypeFilterEntity.EXPENSE ->
                    StringIds.transactionhistory_v3_purchase_widget_expense_title

                OperationTypeFilterEntity.INCOME ->
                    StringIds.transactionhistory_v3_purchase_widget_income_title

                OperationTypeFilterEntity.ALL,
                OperationTypeFilterEntity.NEUTRAL,
                -> -1
            }
        }
    }
}
