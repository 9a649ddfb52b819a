/*
 * Turns transaction-history UI events into named analytics events and passes each one, with a
 * parameter map, to the injected AmplitudeActions. Most methods build the map with
 * listOfNotNull(...).toMap(), so optional values wrapped in ?.let drop out as missing keys instead
 * of being sent as nulls. Companion helpers compute shared values: the filter level, the
 * operation-type label, and the period length and depth in days derived from a PeriodEntity.
 * Screen names come from the TransactionListConfig.screenName extension. The class keeps no state
 * besides the AmplitudeActions reference, so the methods can be called in any order.
 */
package app.transactions.details

import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import ru.telvoro.dorlevan.AmplitudeActions
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics

/**
 * Every method ends in a single sendEvent call, except logCashbackFilter, which sends nothing for
 * ALL.
 */
class AmplitudeHistoryAnalytics(private val amplitudeActions: AmplitudeActions) :
    TransactionHistoryAmplitudeAnalytics {
    override fun logScreenOpen(
        transactionListConfig: TransactionListConfig,
        isProductFilter: Boolean,
    ) {
        // The same isProductFilter choice of event name appears in logPeriodFilter,
        // logFilterScreen and logListScrolled, so renaming an event means editing all four.
        val screenName = if (isProductFilter) "History_Product_Filters" else "History_Advanced_Filters"
        // Every pair here is non-null, so listOfNotNull drops nothing and the result equals a
        // plain mapOf.
        val params = listOfNotNull(
            "action" to "filter_reseted",
            "screen" to transactionListConfig.screenName,
        ).toMap()
        amplitudeActions.sendEvent(screenName, params)
    }

    override fun logOperationTypeFilter(
        operationTypeFilter: OperationTypeFilterEntity,
        element: String,
    ) {
        val params = mapOf(
            "level_name" to levelName(operationTypeFilter),
            "element" to element,
        )
        amplitudeActions.sendEvent("General_History_Top_Up", params)
    }

    override fun logPeriodFilter(
        transactionListConfig: TransactionListConfig,
        selectedPeriod: PeriodEntity?,
        isProductFilter: Boolean,
    ) {
        val screenName = if (isProductFilter) "History_Product_Filters" else "History_Advanced_Filters"
        // When the period or either of its dates is null, both values are null, and the "period"
        // and "depth" keys are left out of the map.
        val results = getDateString(selectedPeriod)
        val periodDays = results.first
        val fromPeriodDays = results.second
        val params = listOfNotNull(
            periodDays?.let { "period" to it },
            fromPeriodDays?.let { "depth" to it },
            "action" to "filter_opened",
            "screen" to transactionListConfig.screenName,
        ).toMap()
        amplitudeActions.sendEvent(screenName, params)
    }

    override fun logCategoryTypeFilter(
        categoryType: CategoryTypeEntity,
        applyToAll: Boolean,
    ) {
        val params = mapOf(
            "entry_point" to "operation_detail",
            "category" to when (categoryType) {
                CategoryTypeEntity.STANDARD -> "standard"
                CategoryTypeEntity.CLIENT -> "custom"
            },
            "apply_all_flg" to applyToAll,
        )
        amplitudeActions.sendEvent("History_Category_Change_Success", params)
    }

    override fun logSearchQuery(
        entryPoint: String,
        isClosed: Boolean,
    ) {
        val params = listOfNotNull(
            "entry_point" to entryPoint,
            "status" to if (isClosed) "closed" else "pending",
        ).toMap()
        amplitudeActions.sendEvent("Cashback_History_Open", params)
    }

    override fun logFilterReset() {
        val params = mapOf(
            "entry_point" to "operation_detail",
        )
        amplitudeActions.sendEvent("History_Category_Change_Opened", params)
    }

    override fun logFilterApplied(
        transactionListConfig: TransactionListConfig,
        transactionFilter: TransactionFilterEntity,
        isProductFilter: Boolean,
        action: String,
    ) {
        // The period and depth values are derived exactly as in logPeriodFilter, from the filter's
        // own period.
        val results = getDateString(transactionFilter.period)
        val periodDays = results.first
        val fromPeriodDays = results.second
        // Here isProductFilter is passed as the flagged flag, so a product filter with no category
        // reports level "1".
        val level = filterLevel(transactionFilter, isProductFilter)

        // The category name prefers the sub-category over the category, and the key is omitted
        // when both are null; null card or account id lists count as 0.
        val params = listOfNotNull(
            level?.let { "level" to it },
            "level_name" to levelName(transactionFilter.operationTypeFilter),
            periodDays?.let { "period" to it },
            fromPeriodDays?.let { "depth" to it },
            transactionFilter.let { it.subCategory?.name ?: it.category?.name }
                ?.let { "category_name" to it },
            "card_count" to (transactionFilter.cardIds?.size ?: 0),
            "account_count" to (transactionFilter.accountIds?.size ?: 0),
            "action" to action,
            "screen" to transactionListConfig.screenName,
            "isWithoutTransfersUsed" to transactionFilter.withoutTransfers,
            "isExcludeFromStatisticsUsed" to transactionFilter.excludeFromStatistics,
            transactionFilter.minAmount?.let { "sum_filter_from" to it },
            transactionFilter.maxAmount?.let { "sum_filter_to" to it },
        ).toMap()

        amplitudeActions.sendEvent("History_Cancelled_Filters", params)
    }

    override fun logCashbackFilter(filterCode: CashbackFiltersResponseDto.CashbackFilterCode) {
        // Selecting ALL produces no event at all.
        if (filterCode != CashbackFiltersResponseDto.CashbackFilterCode.ALL) {
            val params = mapOf(
                "filter_name" to "$filterCode",
            )
            amplitudeActions.sendEvent("Cashback_History_Filters_Apply", params)
        }
    }

    override fun logAmountFilter(
        transactionFilter: TransactionFilterEntity,
        isProductFilter: Boolean,
        amount: BigDecimal?,
        entryPoint: String?,
    ) {
        val results = getDateString(transactionFilter.period)
        val periodDays = results.first
        val fromPeriodDays = results.second
        // Because the when uses equals, and BigDecimal equality also compares scale, only a
        // scale-0 Long.MIN_VALUE gives "error". Any other amount is divided by 10000, truncated by
        // toInt and capped at 50: 123456 gives "12", 700000 gives "50", and a null amount omits
        // "sum". The division always terminates, since 10000 has only the prime factors 2 and 5.
        val status = when (amount) {
            BigDecimal.valueOf(Long.MIN_VALUE) -> "error"
            else -> amount?.divide(BigDecimal.valueOf(10000))?.toInt()?.coerceAtMost(50)?.toString()
        }
        // Like logFilterApplied, this passes isProductFilter as the flagged flag.
        val level = filterLevel(transactionFilter, isProductFilter)
        val params = listOfNotNull(
            level?.let { "level" to it },
            "level_name" to levelName(transactionFilter.operationTypeFilter),
            periodDays?.let { "period" to it },
            fromPeriodDays?.let { "depth" to it },
            status?.let { "sum" to it },
            transactionFilter.minAmount?.let { "sum_filter_from" to it },
            transactionFilter.maxAmount?.let { "sum_filter_to" to it },
            transactionFilter.let { it.subCategory?.name ?: it.category?.name }
                ?.let { "category_name" to it },
            entryPoint?.let { "entry_point" to it },
        ).toMap()
        amplitudeActions.sendEvent("History_Spends_Filters", params)
    }

    override fun logDetailsOpened(action: String) {
        val params = mapOf(
            "entry_point" to "general_history",
            "action" to action,
        )
        amplitudeActions.sendEvent("General_History_Swipe", params)
    }

    override fun logPeriodAndTypeFilter(
        selectedPeriod: PeriodEntity,
        operationTypeFilterEntity: OperationTypeFilterEntity,
        isMonthUp: Boolean,
    ) {
        val startDate = selectedPeriod.startDate
        // Both dates must be present, although only the start date is used. The result is the
        // whole number of days from the start to today, and it is negative when the start lies in
        // the future.
        val depthFrom = if (startDate != null && selectedPeriod.endDate != null) {
            startDate.until(LocalDate.now(), ChronoUnit.DAYS)
        } else {
            null
        }
        val params = listOfNotNull(
            "level" to "0",
            "level_name" to levelName(operationTypeFilterEntity),
            depthFrom?.let { "depthFrom" to it },
            "monthTo" to if (isMonthUp) "Up" else "Down",
        ).toMap()
        amplitudeActions.sendEvent("History_Period_Requested", params)
    }

    override fun logSelectedItems(filters: java.util.ArrayList<CashbackFiltersResponseDto.CashbackFilterCode>) {
        // ALL entries are skipped. The rest are joined with the default ", " separator, and an
        // empty selection still sends an empty string.
        val selectedCategory = mutableListOf<CashbackFiltersResponseDto.CashbackFilterCode>()
        for (filter in filters) {
            if (filter != CashbackFiltersResponseDto.CashbackFilterCode.ALL) {
                selectedCategory.add(filter)
            }
        }
        val params = mapOf(
            "filter_name" to selectedCategory.joinToString(),
        )
        amplitudeActions.sendEvent("Cashback_History_Filters_Show", params)
    }

    override fun logReceiptAction(detailsActionsModel: DetailsActionsModel) {
        // "period" counts whole days from now to the transaction, so a transaction three and a
        // half days old gives -3. Here the button value is sent under "action", while the other
        // detail methods send it under "button".
        val params = listOfNotNull(
            "screen" to detailsActionsModel.transactionListConfig.screenName,
            "position" to detailsActionsModel.position,
            "type" to detailsActionsModel.type,
            "searchUsed" to detailsActionsModel.searchUsed,
            detailsActionsModel.calendarUsed?.let { "calendarUsed" to it },
            "action" to detailsActionsModel.button,
            "routeTo" to if (detailsActionsModel.isMaskedNumber) "success" else "error",
            "period" to ChronoUnit.DAYS.between(ZonedDateTime.now(), detailsActionsModel.transactionDate),
        ).toMap()
        amplitudeActions.sendEvent("Operation_Note_Add", params)
    }

    override fun logFilterScreen(
        isProductFilter: Boolean,
        isFlagged: Boolean,
        transactionFilter: TransactionFilterEntity,
        transactionListConfig: TransactionListConfig,
    ) {
        val screenName = if (isProductFilter) "History_Product_Filters" else "History_Advanced_Filters"
        val results = getDateString(transactionFilter.period)
        val periodDays = results.first
        val fromPeriodDays = results.second

        // Unlike the other filter methods, this one passes isFlagged, not isProductFilter, to
        // filterLevel.
        val level = filterLevel(transactionFilter, isFlagged)

        val params = listOfNotNull(
            level?.let { "level" to it },
            "level_name" to levelName(transactionFilter.operationTypeFilter),
            periodDays?.let { "period" to it },
            fromPeriodDays?.let { "depth" to it },
            "card_count" to (transactionFilter.cardIds?.size ?: 0),
            "account_count" to (transactionFilter.accountIds?.size ?: 0),
            "action" to "filter_launched",
            "screen" to transactionListConfig.screenName,
            "isWithoutTransfersUsed" to transactionFilter.withoutTransfers,
            "isExcludeFromStatisticsUsed" to transactionFilter.excludeFromStatistics,
            transactionFilter.minAmount?.let { "sum_filter_from" to it },
            transactionFilter.maxAmount?.let { "sum_filter_to" to it },
        ).toMap()

        amplitudeActions.sendEvent(screenName, params)
    }

    override fun logDocumentAction(detailsActionsModel: DetailsActionsModel) {
        // The map has the same shape as in logReceiptAction, plus an optional "is_masked_number"
        // taken from routeSuccess. It shares its event name with logRepeatPayment.
        val params = listOfNotNull(
            "screen" to detailsActionsModel.transactionListConfig.screenName,
            "position" to detailsActionsModel.position,
            "type" to detailsActionsModel.type,
            "searchUsed" to detailsActionsModel.searchUsed,
            detailsActionsModel.calendarUsed?.let { "calendarUsed" to it },
            "button" to detailsActionsModel.button,
            "routeTo" to if (detailsActionsModel.isMaskedNumber) "success" else "error",
            "period" to ChronoUnit.DAYS.between(ZonedDateTime.now(), detailsActionsModel.transactionDate),
            detailsActionsModel.routeSuccess?.let { "is_masked_number" to it },
        ).toMap()
        amplitudeActions.sendEvent("Operation_Detail_Interaction", params)
    }

    override fun logError(
        button: String,
        type: String,
    ) {
        val params = mapOf(
            "type" to type,
            "button" to button,
        )
        // The event name is the same as in logDetailsOpened, but the keys differ: "type" and
        // "button" instead of "entry_point" and "action".
        amplitudeActions.sendEvent("General_History_Swipe", params)
    }

    override fun logRepeatPayment(
        detailsActionsModel: DetailsActionsModel,
        helpTitle: String?,
        helpType: String?,
        helpAction: String?,
    ) {
        // The map repeats the one built in logDocumentAction and appends each help field only when
        // it is non-null.
        val params = listOfNotNull(
            "screen" to detailsActionsModel.transactionListConfig.screenName,
            "position" to detailsActionsModel.position,
            "type" to detailsActionsModel.type,
            "searchUsed" to detailsActionsModel.searchUsed,
            detailsActionsModel.calendarUsed?.let { "calendarUsed" to it },
            "button" to detailsActionsModel.button,
            "routeTo" to if (detailsActionsModel.isMaskedNumber) "success" else "error",
            "period" to ChronoUnit.DAYS.between(ZonedDateTime.now(), detailsActionsModel.transactionDate),
            detailsActionsModel.routeSuccess?.let { "is_masked_number" to it },
            helpTitle?.let { "help_title" to it },
            helpType?.let { "help_type" to it },
            helpAction?.let { "help_action" to it },
        ).toMap()
        amplitudeActions.sendEvent("Operation_Detail_Interaction", params)
    }

    override fun logTransactionSelected(
        transactionListConfig: TransactionListConfig,
        position: Int,
        type: String,
        calendarUsed: Boolean?,
        transactionDate: ZonedDateTime,
    ) {
        // "searchUsed" is true only when the config is the CommonSearch object.
        val params = listOfNotNull(
            "screen" to transactionListConfig.screenName,
            "position" to position,
            "type" to type,
            "searchUsed" to (transactionListConfig is TransactionListConfig.CommonSearch),
            calendarUsed?.let { "calendarUsed" to it },
            "period" to ChronoUnit.DAYS.between(ZonedDateTime.now(), transactionDate),
        ).toMap()
        amplitudeActions.sendEvent("Operation_Detail_Open", params)
    }

    override fun logListScrolled(transactionListConfig: TransactionListConfig, isProductFilter: Boolean) {
        // The event name is chosen as in logScreenOpen; only the action value differs.
        val screenName = if (isProductFilter) "History_Product_Filters" else "History_Advanced_Filters"
        val params = listOfNotNull(
            "action" to "filter_closed",
            "screen" to transactionListConfig.screenName,
        ).toMap()
        amplitudeActions.sendEvent(screenName, params)
    }

    override fun logTabSelected(transactionListConfig: TransactionListConfig, action: String?) {
        // When action is null, only the screen is sent.
        val params = listOfNotNull(
            "screen" to transactionListConfig.screenName,
            action?.let { "action" to it },
        ).toMap()
        amplitudeActions.sendEvent("General_History_Opened", params)
    }

    companion object {
        // Depth of the applied filter: sub-category, category, flagged filter, plain operation type.
        // Neutral operations without any of these report no level.
        private fun filterLevel(entity: TransactionFilterEntity, isFlagged: Boolean) = when {
            // Order decides the result: a filter with both sub-category and category reports "3",
            // and a flagged NEUTRAL filter reports "1", because the flag is checked before the
            // NEUTRAL case.
            entity.subCategory != null -> "3"

            entity.category != null -> "2"

            isFlagged -> "1"

            entity.operationTypeFilter == OperationTypeFilterEntity.NEUTRAL -> null

            else -> "0"
        }

        /**
         * This is an exhaustive when with no else, and every method that sends "level_name" goes
         * through it.
         */
        private fun levelName(operationTypeFilter: OperationTypeFilterEntity) = when (operationTypeFilter) {
            OperationTypeFilterEntity.ALL -> "all"
            OperationTypeFilterEntity.EXPENSE -> "spends"
            OperationTypeFilterEntity.INCOME -> "incomes"
            OperationTypeFilterEntity.NEUTRAL -> "neutral"
        }

        // Period length in days (end date inclusive) and days elapsed since the period start.
        private fun getDateString(selectedPeriod: PeriodEntity?): Pair<Long?, Long?> {
            val startDate = selectedPeriod?.startDate
            val endDate = selectedPeriod?.endDate
            // Example: a period from the 1st to the 10th gives until(11th) = 10 days, and if today
            // is the 15th the depth is 14. An end date before the start makes the length zero or
            // negative.
            return if (startDate != null && endDate != null) {
                startDate.until(endDate.plusDays(1), ChronoUnit.DAYS) to
                    startDate.until(LocalDate.now(), ChronoUnit.DAYS)
            } else {
                null to null
            }
        }
    }
}
