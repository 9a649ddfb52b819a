/*
 * Holds one account's statement figures as immutable values: total debt, minimum and overdue
 * amounts, interest, an optional due date and a required end date.
 */
package ru.telvoro.mainv2.domain.entity

import java.time.LocalDate

data class StatementEntity(
    val accountId: Long,
    val totalDebt: Double,
    val minAmount: Double,
    val overdueAmount: Double,
    val interest: Double,
    val dueDate: LocalDate?,
    val endDate: LocalDate,
    val phActivated: Int,
) {
    /**
     * Prints every field in declaration order, and a null dueDate appears as "null".
     */
    override fun toString(): String {
        return "StatementEntity(accountId=$accountId, totalDebt=$totalDebt, minAmount=$minAmount, overdueAmount=$overdueAmount, interest=$interest, dueDate=$dueDate, endDate=$endDate, phActivated=$phActivated)"
    }
}
