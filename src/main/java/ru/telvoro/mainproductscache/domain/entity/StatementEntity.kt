/*
 * Immutable value for one account statement: debt, minimum, overdue and interest amounts with its
 * end date and an optional due date.
 */
package ru.telvoro.mainproductscache.domain.entity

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
    val ownFunds: Double,
)
