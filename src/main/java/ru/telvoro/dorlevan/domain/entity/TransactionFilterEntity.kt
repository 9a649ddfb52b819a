/*
 * Holds the filters for a transaction history list and builds them from the string parameters of a
 * deeplink or a common-history config. Both extension parsers pass the same twelve fields into one
 * private builder. That builder returns null when every field is absent. Otherwise it parses
 * dates, ids and amounts leniently, falling back to defaults. It then branches on the operation
 * type to add either the transfer and statistics flags or the category pair.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import app.capture.parseStandard
import app.connection.StringUtils
import java.time.format.DateTimeParseException
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.history.CategoryTypeEntity
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto.CashbackFilterCode
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * A null id set and an empty one are treated alike by isValidForNtb; both amounts are plain Long
 * values with no unit conversion applied here.
 */
@Parcelize
@Serializable
data class TransactionFilterEntity(
    val period: PeriodEntity = PeriodEntity(),
    val operationTypeFilter: OperationTypeFilterEntity = OperationTypeFilterEntity.ALL,
    val category: CategoryEntity? = null,
    val subCategory: CategoryEntity? = null,
    val accountIds: Set<Long>? = null,
    val cardIds: Set<Long>? = null,
    val withoutTransfers: Boolean = false,
    val excludeFromStatistics: Boolean = false,
    val cashbackFilterCode: CashbackFilterCode = CashbackFilterCode.ALL,
    val minAmount: Long? = null,
    val maxAmount: Long? = null,
) : Parcelable {

    /**
     * True only when everything is at its default except the operation type, which just must not
     * be NEUTRAL; subCategory and cashbackFilterCode are not checked at all.
     */
    fun isValidForNtb(): Boolean = period.isDefault() &&
            operationTypeFilter != OperationTypeFilterEntity.NEUTRAL &&
            category == null &&
            accountIds.isNullOrEmpty() &&
            cardIds.isNullOrEmpty() &&
            !withoutTransfers &&
            !excludeFromStatistics &&
            minAmount == null &&
            maxAmount == null

    companion object {

        /**
         * Reads the same fields as the deeplink variant, so both sources yield identical filters
         * for identical values.
         */
        fun TransactionListConfig.CommonHistory.parseFilterEntityOrNull(): TransactionFilterEntity? {
            return createFromDeeplinkParams(
                from = from,
                to = to,
                operationType = operationType,
                categoryId = categoryId,
                categoryType = categoryType,
                subCategoryId = subCategoryId,
                accountIds = accountIds,
                cardIds = cardIds,
                minAmount = minAmount,
                maxAmount = maxAmount,
                withoutTransfers = withoutTransfers,
                excludeFromStatistics = excludeFromStatistics,
            )
        }

        fun DeeplinkParamsEntity.parseFilterEntityOrNull(): TransactionFilterEntity? {
            return createFromDeeplinkParams(
                from = from,
                to = to,
                operationType = operationType,
                categoryId = categoryId,
                categoryType = categoryType,
                subCategoryId = subCategoryId,
                accountIds = accountIds,
                cardIds = cardIds,
                minAmount = minAmount,
                maxAmount = maxAmount,
                withoutTransfers = withoutTransfers,
                excludeFromStatistics = excludeFromStatistics,
            )
        }

        private fun createFromDeeplinkParams(
            from: String?,
            to: String?,
            operationType: String?,
            categoryId: String?,
            categoryType: String?,
            subCategoryId: String?,
            accountIds: String?,
            cardIds: String?,
            minAmount: String?,
            maxAmount: String?,
            withoutTransfers: String?,
            excludeFromStatistics: String?,
        ): TransactionFilterEntity? {
            // With no parameters at all the caller gets null rather than a default filter, which
            // keeps an absent filter distinguishable from a default one.
            if (from == null &&
                to == null &&
                operationType == null &&
                categoryId == null &&
                categoryType == null &&
                subCategoryId == null &&
                accountIds == null &&
                cardIds == null &&
                minAmount == null &&
                maxAmount == null &&
                withoutTransfers == null &&
                excludeFromStatistics == null
            ) {
                return null
            }

            // The raw nullable type is kept for the when below, so an absent or unrecognised type
            // stores ALL but skips both flags and categories; for example withoutTransfers "true"
            // with no operationType is dropped.
            val type = OperationTypeFilterEntity.createFromDeeplink(operationType)
            return TransactionFilterEntity(
                // An unparsable date range falls back to the default period
                period = if (from != null && to != null) {
                    // Both bounds are required; a lone from or to is ignored.
                    try {
                        PeriodEntity(
                            startDate = from.parseStandard(),
                            endDate = to.parseStandard(),
                            customDates = true,
                        )
                    } catch (e: DateTimeParseException) {
                        PeriodEntity()
                    }
                } else {
                    // Missing either bound gives null here, which the elvis turns into the default
                    // period.
                    null
                } ?: PeriodEntity(),
                operationTypeFilter = type ?: OperationTypeFilterEntity.ALL,
                accountIds = accountIds?.toSetOfLongOrNull(),
                cardIds = cardIds?.toSetOfLongOrNull(),
                minAmount = minAmount?.toLongOrNull(),
                maxAmount = maxAmount?.toLongOrNull(),
            ).let {
                // Only ALL reads the statistics and transfer flags, and only INCOME and EXPENSE
                // read categories; any other type keeps just period, ids and amounts.
                when (type) {
                    OperationTypeFilterEntity.ALL -> fillAdditionalFilters(
                        filter = it,
                        excludeFromStatistics = excludeFromStatistics,
                        withoutTransfers = withoutTransfers,
                    )

                    OperationTypeFilterEntity.INCOME,
                    OperationTypeFilterEntity.EXPENSE,
                        -> fillCategoryAndSubCategory(
                        filter = it,
                        categoryId = categoryId,
                        categoryType = categoryType,
                        subCategoryId = subCategoryId,
                        withoutTransfers = withoutTransfers,
                    )

                    else -> it
                }
            }
        }

        private fun fillAdditionalFilters(
            filter: TransactionFilterEntity,
            excludeFromStatistics: String?,
            withoutTransfers: String?,
        ) = when {
            // At most one flag is set: when excludeFromStatistics is "true", withoutTransfers
            // stays false even if it is also "true". toBooleanStrictOrNull accepts only exact
            // "true" or "false", so "TRUE" or "1" count as unset.
            excludeFromStatistics?.toBooleanStrictOrNull() == true -> filter.copy(excludeFromStatistics = true)
            withoutTransfers?.toBooleanStrictOrNull() == true -> filter.copy(withoutTransfers = true)
            else -> filter.copy(withoutTransfers = false)
        }

        private fun fillCategoryAndSubCategory(
            filter: TransactionFilterEntity,
            categoryId: String?,
            categoryType: String?,
            subCategoryId: String?,
            withoutTransfers: String?,
        ): TransactionFilterEntity {
            // The name is left empty because only the id and type come from the parameters;
            // requireNotNull restates the presence check for the compiler.
            val category = if (StringUtils.hasValue(categoryId)) {
                CategoryEntity(
                    id = requireNotNull(categoryId),
                    name = "",
                    categoryType = (CategoryTypeEntity.entries.find { it.name == categoryType }
                        ?: CategoryTypeEntity.STANDARD),
                )
            } else {
                null
            }
            // A subcategory is only taken together with a category
            val subCategory = if (category != null && StringUtils.hasValue(subCategoryId)) {
                // No categoryType is passed, so the subcategory takes whatever default
                // CategoryEntity declares.
                CategoryEntity(
                    id = requireNotNull(subCategoryId),
                    name = "",
                )
            } else {
                null
            }
            // Unlike fillAdditionalFilters, withoutTransfers is applied here without competing
            // with another flag, and any value other than exact "true" or "false" becomes false.
            return filter.copy(
                category = category,
                subCategory = subCategory,
                withoutTransfers = withoutTransfers?.toBooleanStrictOrNull() ?: false
            )
        }

        /**
         * Invalid entries are dropped silently: "12, 34,x" splits into "12", " 34" and "x", and
         * toLongOrNull rejects the space-prefixed " 34" and "x", leaving {12}.
         */
        private fun String.toSetOfLongOrNull(): Set<Long>? = split(",")
            .mapNotNull { it.toLongOrNull() }
            .toSet()
            .takeIf {
                // A string with no valid id gives null, so the field stays unrestricted rather
                // than holding an empty set.
                it.isNotEmpty()
            }

    }
}
