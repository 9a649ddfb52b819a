/*
 * Enum of operation filter choices, each pairing a string resource title with the query value used
 * to match deeplink input.
 */
package ru.telvoro.dorlevan.domain.entity

import androidx.annotation.StringRes

import app.producthistory.StringIds

enum class OperationTypeFilterEntity(
    @StringRes val titleRes: Int,
    val queryParamValue: String
) {
    ALL(StringIds.transactionhistory_v3_operation_type_filter_all, "all"),
    EXPENSE(StringIds.transactionhistory_v3_operation_type_filter_expenses, "expense"),
    INCOME(StringIds.transactionhistory_v3_operation_type_filter_income, "income"),
    NEUTRAL(StringIds.transactionhistory_v3_operation_type_filter_neutral, "neutral");

    companion object {
        /**
         * Null input yields null, a known value such as "income" yields INCOME, and any unmatched
         * text such as "xyz" falls back to ALL.
         */
        fun createFromDeeplink(operationType: String?): OperationTypeFilterEntity? {
            operationType ?: return null
            return entries.firstOrNull { it.queryParamValue == operationType } ?: ALL
        }
    }
}
